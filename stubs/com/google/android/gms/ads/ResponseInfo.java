// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

/** What the network answered for one load; this stand-in talks to no network, so it names no adapter. */
public final class ResponseInfo {
    public ResponseInfo() {
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return null;
    }
}
