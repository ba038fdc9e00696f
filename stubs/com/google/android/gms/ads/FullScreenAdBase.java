// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: what its full-screen ads share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Function;

/**
 * The load and show steps of the app-open, interstitial, rewarded and rewarded interstitial ads. A
 * load with a non-empty ad unit id delivers an ad; one with an empty id reports a load error.
 * Showing reports shown, impression, the reward where there is one, then dismissed. Callbacks are
 * posted on the main looper.
 */
public abstract class FullScreenAdBase {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAdBase(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the ad that create makes for adUnitId to loadCallback, or a load error for an empty id. */
    protected static <AdT> void deliver(@NonNull String adUnitId, @NonNull AdLoadCallback<? super AdT> loadCallback,
            @NonNull Function<String, AdT> create) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                loadCallback.onAdLoaded(create.apply(adUnitId));
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.forEmptyAdUnitId());
            }
        });
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Posts shown and impression, then reward when there is one, then dismissed. */
    protected final void showThen(@Nullable Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
