/*
 * Shared zero-argument function object; every invoke builds and returns a new BannerAdsManager,
 * never a cached one.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdsHolderFactory extends Lambda implements Function0 {
    public static final AdsHolderFactory FACTORY = new AdsHolderFactory();

    @Override
    public final Object invoke() {
        return new BannerAdsManager();
    }

    public AdsHolderFactory() {
        super(0);
    }
}
