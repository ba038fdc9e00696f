package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Notifies the callback first, then stores this layout as the controller's current IronSource
 * banner.
 */
public final class BannerLayoutSetter extends LambdaBase implements Function0 {
    public final AdsCallback2 callback;
    public final IronSourceBannerLayout bannerLayout;

    public BannerLayoutSetter(AdsCallback2 cb, IronSourceBannerLayout layout) {
        super(0);
        this.callback = cb;
        this.bannerLayout = layout;
    }

    @Override
    public Object invoke() {
        AdsCallbackHelper.invokeCallbackWithResult(this.callback, false, 1, null);
        AdsController.holder.getInstance().setMCurrentIronBanner(this.bannerLayout);
        return Unit.INSTANCE;
    }
}
