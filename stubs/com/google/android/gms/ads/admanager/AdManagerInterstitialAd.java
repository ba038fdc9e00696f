// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * An interstitial of an Ad Manager unit; it loads and shows like {@link InterstitialAd}.
 */
public final class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdManagerAdRequest adRequest,
            @NonNull AdManagerInterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, AdManagerInterstitialAd::new);
    }
}
