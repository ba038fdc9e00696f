/*
 * Function0 that places one AdMob AdView into a container and replaces whatever the container
 * held. The work is done in addAdView, which invoke calls before it returns Unit. Any exception
 * from the view calls is caught, wrapped as a Kotlin Result failure and reported only as a debug
 * log line.
 */
package com.google.sdk_bmik;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.AdsName;
import com.google.android.gms.ads.AdView;

public final class AddAdViewAction extends Lambda implements Function0 {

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
            // Clearing the container first leaves the banner as its only child. addView throws if
            // the AdView still has another parent, and the catch below turns that into the log
            // line.
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            AdsLogger.logDebug("banner " + AdsName.AD_MOB.getValue() + " cant add ads");
        }
    }

    @Override
    public final Object invoke() {
        addAdView();
        return Unit.INSTANCE;
    }
}
