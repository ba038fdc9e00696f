/*
 * Receives the SDK mediation settings and, when they include interstitial details, asks the
 * interstitial manager to load mediated interstitial ads for the stored activity.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.SdkMediationDetail;
import com.meltato.android.sdk.model.dto.SdkMediationDto;

public final class InterMediationCallback extends Lambda implements Function1 {
    public final InterstitialAdsManager adManager;
    public final Activity activity;

    public InterMediationCallback(InterstitialAdsManager adManager, Activity activity) {
        super(1);
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object response) {
        SdkMediationDto config = (SdkMediationDto) response;
        // A null response means no settings, so no load is started.
        if (config == null) {
            return Unit.INSTANCE;
        }
        // Settings without an interstitial section also start no load.
        SdkMediationDetail inter = config.getInter();
        if (inter != null) {
            this.adManager.loadInterAdsMediation(this.activity, inter);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
