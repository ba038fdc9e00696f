package com.google.sdk_bmik;

import app.core.Function0;
import app.core.LambdaBase;

/**
 * Shared factory. Each invoke returns a new BannerAdsManager, never a cached one.
 */
public final class AdsHolderFactory extends LambdaBase implements Function0 {
    public static final AdsHolderFactory FACTORY = new AdsHolderFactory();

    @Override
    public final Object invoke() {
        return new BannerAdsManager();
    }

    public AdsHolderFactory() {
        super(0);
    }
}
