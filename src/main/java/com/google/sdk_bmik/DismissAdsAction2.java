/*
 * Function0 that, when invoked, signals dismissal for the held AdsCallback2 through
 * AdsCallbackHelper.notifyDismissed and then returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DismissAdsAction2 extends Lambda implements Function0 {

    public final AdsCallback2 target;

    public DismissAdsAction2(AdsCallback2 adsCallback) {
        super(0);
        this.target = adsCallback;
    }

    @Override
    public final Object invoke() {
        AdsCallbackHelper.notifyDismissed(this.target, false, 1, null);
        return Unit.INSTANCE;
    }
}
