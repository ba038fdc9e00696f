/*
 * Wraps a reset of one AdsCallback2 as a no-argument function, so the reset can be handed on and
 * run later.
 */
package com.google.sdk_bmik;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdStateResetAction extends Lambda implements Function0 {
    public final AdsCallback2 owner;

    @Override
    public Object invoke() {
        // Mask 1 makes the Kotlin default-argument helper use the declared default for the first
        // parameter, so the false passed here is ignored.
        AdsCallbackHelper.reset$default(this.owner, false, 1, null);
        return Unit.INSTANCE;
    }

    public AdStateResetAction(AdsCallback2 adsCallback2) {
        super(0);
        this.owner = adsCallback2;
    }
}
