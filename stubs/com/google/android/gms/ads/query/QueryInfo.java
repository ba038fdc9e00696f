// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.query;

/** Signals for a bidding request; the code only holds one. */
public final class QueryInfo {
    private QueryInfo() {
    }
}
