// Stand-in for the Chartboost SDK (com.chartboost.sdk), an ad service that is not rebuilt here.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;

/** Delivers a cache result to an ad's callback; the stand-in callback type declares no events. */
public class b {
    public static void a(Ad ad, AdCallback callback, String location, CacheError error, b owner) {
    }
}
