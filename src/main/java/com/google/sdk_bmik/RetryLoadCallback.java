/*
 * Function object that, when invoked, reports load success to the captured listener with a false
 * flag through AdsCallbackHelper, then returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RetryLoadCallback extends Lambda implements Function0 {
    public final AdsCallback2 $adsListener;

    public RetryLoadCallback(AdsCallback2 adsCallback2) {
        super(0);
        $adsListener = adsCallback2;
    }

    @Override
    public Object invoke() {
        AdsCallbackHelper.onAdsSucceeded($adsListener, false, 1, null);
        return Unit.INSTANCE;
    }
}
