// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.ads), an ad service that is not rebuilt here.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

/** An interstitial ad: MaxFullscreenAd's load and show steps. */
public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }
}
