package com.google.sdk_bmik;

import app.core.common.Function0Base;
import app.core.LambdaBase;

/**
 * Each call returns a new AdmobNativeAds instance.
 */
public final class BannerHolderFactory extends LambdaBase implements Function0Base {
    public static final BannerHolderFactory INSTANCE = new BannerHolderFactory();

    public BannerHolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AdmobNativeAds();
    }
}
