// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The error a failed load reports. */
public final class LoadAdError extends AdError {
    /** Code of a request that cannot be served as made (here: an empty ad unit id). */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, @NonNull String message, @NonNull String domain, @Nullable ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** The error of a load whose ad unit id is empty. */
    @NonNull
    public static LoadAdError forEmptyAdUnitId() {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "The ad unit id is empty.",
                MobileAds.ERROR_DOMAIN, null);
    }

    @Nullable
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
