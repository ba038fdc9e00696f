/*
 * No-argument function that reports a load failure to the captured AdsCallback2 through
 * AdsCallbackHelper.onAdsLoadFailDefault, passing false.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RetryLoadLambda extends Lambda implements Function0 {
    public final AdsCallback2 $callback;

    public RetryLoadLambda(AdsCallback2 $callback) {
        super(0);
        this.$callback = $callback;
    }

    @Override
    public Object invoke() {
        AdsCallbackHelper.onAdsLoadFailDefault(this.$callback, false, 1, null);
        return Unit.INSTANCE;
    }
}
