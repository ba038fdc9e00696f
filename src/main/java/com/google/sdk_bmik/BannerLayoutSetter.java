/*
 * Zero-argument lambda that reports success to an AdsCallback2 through AdsCallbackHelper and then
 * records the given IronSource banner as the controller's current banner.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class BannerLayoutSetter extends Lambda implements Function0 {
    public final AdsCallback2 callback;
    public final IronSourceBannerLayout bannerLayout;

    public BannerLayoutSetter(AdsCallback2 cb, IronSourceBannerLayout layout) {
        super(0);
        this.callback = cb;
        this.bannerLayout = layout;
    }

    @Override
    public Object invoke() {
        // The callback is notified before the banner layout is stored in the controller.
        AdsCallbackHelper.invokeCallbackWithResult(this.callback, false, 1, null);
        AdsController.getInstance().setMCurrentIronBanner(this.bannerLayout);
        return Unit.INSTANCE;
    }
}
