// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;

/** An interstitial ad: loads and shows as {@link FullScreenAdBase} says. */
public class InterstitialAd extends FullScreenAdBase {
    protected InterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
            @NonNull InterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, InterstitialAd::new);
    }

    public void show(@NonNull Activity activity) {
        showThen(null);
    }
}
