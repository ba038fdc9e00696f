// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * The older interstitial form. A load with a non-empty ad unit id reports loaded, one with an empty
 * id a load error; show() reports opened, impression, then closed. All on the main looper.
 */
public final class InterstitialAd {
    private String adUnitId = "";
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(@NonNull Context context) {
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(@NonNull AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = ok;
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.forEmptyAdUnitId());
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdImpression();
                listener.onAdClosed();
            }
        });
    }
}
