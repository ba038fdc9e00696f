/*
 * Mutable holder pairing a fixed ad unit id with a query info and payload that are assigned after
 * construction.
 */
package app.core;

import com.google.android.gms.ads.query.QueryInfo;

public final class AdQueryState {
    public final String adUnitId;

    public QueryInfo queryInfo;
    public String payload;

    public AdQueryState(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
