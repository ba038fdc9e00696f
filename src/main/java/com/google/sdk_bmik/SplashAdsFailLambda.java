/*
 * No-argument function that tells the manager's current splash listener that no valid ad can be
 * shown, using the NOT_VALID_ADS_TO_SHOW code, and then logs the failure.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.ShowCallback;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.SDKErrorCode;

public final class SplashAdsFailLambda extends Lambda implements Function0 {

    public final AdsManager controller;

    @Override
    public Object invoke() {
        // The listener is read when the function runs, not when it is created; if none is
        // registered, only the log entry is written.
        ShowCallback onSplashAdsListener = this.controller.getOnSplashAdsListener();
        if (onSplashAdsListener != null) {
            onSplashAdsListener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
        }
        AdsLogger.logDebug("CoreController_ getData loadInterstitialAds onAdFailed, other");
        return Unit.INSTANCE;
    }

    public SplashAdsFailLambda(AdsManager $receiver) {
        super(0);
        this.controller = $receiver;
    }
}
