/*
 * Zero-argument function that, when invoked, reports a successful load to the captured callback
 * through AdsCallbackHelper and returns Unit. It does no null check on the callback itself.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadAdsFunction extends Lambda implements Function0 {
    public final AdsCallback2 $callback;

    public ReloadAdsFunction(AdsCallback2 adsCallback2) {
        super(0);
        this.$callback = adsCallback2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, null);
        return Unit.INSTANCE;
    }
}
