package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * invoke runs only onComplete; the stored action is not touched here.
 */
public final class ChainedActionLambda extends LambdaBase implements Function0 {
    public final AdsController action;
    public final Function0 onComplete;

    @Override
    public Object invoke() {
        Function0 function0 = this.onComplete;
        // A null onComplete makes invoke a no-op that still returns Unit.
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
