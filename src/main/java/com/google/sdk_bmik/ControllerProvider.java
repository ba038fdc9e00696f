/*
 * Lazily creates and returns the single AdMobBannerAds instance. Locking on
 * AdMobBannerAds.Companion makes the null check and the assignment one step, so callers racing
 * through this provider get the same object.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerProvider extends Lambda implements Function0 {
    public static final ControllerProvider instance = new ControllerProvider();

    public ControllerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        AdMobBannerAds admobBannerAds;
        synchronized (AdMobBannerAds.Companion) {
            admobBannerAds = AdMobBannerAds.instance;
            if (admobBannerAds == null) {
                admobBannerAds = new AdMobBannerAds();
                AdMobBannerAds.instance = admobBannerAds;
            }
        }
        return admobBannerAds;
    }
}
