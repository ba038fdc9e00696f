package com.google.sdk_bmik;

import app.core.zd1;
import app.core.zy0;

/**
 * Kept as one INSTANCE. Each call returns BannerAdsMax.instance after the null check below.
 */
public final class SingletonProvider extends zd1 implements zy0 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Lazily creates the shared instance on first use
        BannerAdsMax instance = BannerAdsMax.instance;
        if (instance == null) {
            instance = new BannerAdsMax();
            BannerAdsMax.instance = instance;
        }
        return instance;
    }
}
