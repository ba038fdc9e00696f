/*
 * Zero-argument action that, when invoked, reports a load failure to the held AdsCallback2 and
 * returns Unit. It sends no dismissal.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissAdAction extends Lambda implements Function0 {
    public final AdsCallback2 $adsCallback;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AdsCallbackHelper.notifyLoadFail(this.$adsCallback, false, 1, null);
        return Unit.INSTANCE;
    }

    public DismissAdAction(AdsCallback2 adsCallback2) {
        super(0);
        this.$adsCallback = adsCallback2;
    }
}
