// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.ads), an ad service that is not rebuilt here.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;

/** An app-open ad: MaxFullscreenAd's load and show steps. */
public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }
}
