/*
 * Deferred action that, when invoked, reports a successful load to the captured callback through
 * AdsCallbackHelper.notifyLoaded with a false flag.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowAdsAction extends Lambda implements Function0 {
    public final AdsCallback2 $callback;

    public ShowAdsAction(AdsCallback2 callback) {
        super(0);
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        AdsCallbackHelper.notifyLoaded(this.$callback, false, 1, (Object) null);
        return Unit.INSTANCE;
    }
}
