/*
 * Shared no-argument function that returns the single BannerAdsMax held in that class's static
 * field.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SingletonProvider extends Lambda implements Function0 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Lazily creates the shared instance on first use
        BannerAdsMax instance = BannerAdsMax.instance;
        // Later calls find the stored instance and return it without creating another.
        if (instance == null) {
            instance = new BannerAdsMax();
            BannerAdsMax.instance = instance;
        }
        return instance;
    }
}
