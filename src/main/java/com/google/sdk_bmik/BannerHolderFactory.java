/*
 * No-argument Kotlin function object; each invocation builds a fresh AdmobNativeAds. The static
 * INSTANCE is the shared, stateless function.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerHolderFactory extends Lambda implements Function0 {
    public static final BannerHolderFactory INSTANCE = new BannerHolderFactory();

    public BannerHolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AdmobNativeAds();
    }
}
