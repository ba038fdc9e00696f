package com.google.sdk_bmik;

import android.view.ViewGroup;

import app.core.hu2;
import app.core.t52;
import app.core.xs1;
import app.core.zd1;
import app.core.zy0;

import com.meltato.android.sdk.model.dto.AdsName;
import com.google.android.gms.ads.AdView;

public final class AddAdViewAction extends zd1 implements zy0 {

    public final ViewGroup container;
    public final AdView adView;

    public AddAdViewAction(ViewGroup viewGroup, AdView adView) {
        super(0);
        this.container = viewGroup;
        this.adView = adView;
    }

    public final void addAdView() {
        Object result;
        ViewGroup viewGroup = this.container;
        AdView adView = this.adView;
        try {
            // Old children are removed first so the container holds only this banner.
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            result = hu2.a;
        } catch (Throwable throwable) {
            // Any Throwable is caught and only logged, such as addView's IllegalStateException
            // when adView already has a parent.
            result = xs1.t(throwable);
        }
        Throwable error = t52.a(result);
        if (error != null) {
            AdsLogger.logDebug("banner " + AdsName.AD_MOB.getValue() + " cant add ads");
        }
    }

    @Override
    public final Object invoke() {
        addAdView();
        return hu2.a;
    }
}
