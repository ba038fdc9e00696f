/*
 * Zero-argument Kotlin function object that, when invoked, runs the optional completion callback
 * it was built with and returns Unit.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChainedActionLambda extends Lambda implements Function0 {
    public final AdsController action;
    public final Function0 onComplete;

    @Override
    public Object invoke() {
        Function0 function0 = this.onComplete;
        // A null completion callback makes invoke a no-op that still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public ChainedActionLambda(AdsController action2, Function0 onComplete2) {
        super(0);
        this.action = action2;
        this.onComplete = onComplete2;
    }
}
