// Stand-in for the Chartboost SDK (com.chartboost.sdk), an ad service that is not rebuilt here.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

/** Delivers banner events to a banner callback; the stand-in callback type declares no events. */
public class t0 {
    public static void b(BannerCallback callback, Banner banner) {
    }

    public static void c(BannerCallback callback, Banner banner) {
    }
}
