// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * An interstitial of an Ad Manager unit; it shows like {@link InterstitialAd}. A load with a
 * non-empty ad unit id delivers an ad; one with an empty id reports a load error, posted on the main looper.
 */
public final class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdManagerAdRequest adRequest,
            @NonNull AdManagerInterstitialAdLoadCallback loadCallback) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                loadCallback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.forEmptyAdUnitId());
            }
        });
    }
}
