package com.google.sdk_bmik;

import app.core.BooleanRef;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Sets the shared flag to true on every call and never resets it.
 */
public final class SetFlagLambda extends LambdaBase implements Function0 {
    public final BooleanRef $flagHolder;

    public SetFlagLambda(BooleanRef $flagHolder) {
        super(0);
        this.$flagHolder = $flagHolder;
    }

    @Override
    public Object invoke() {
        this.$flagHolder.element = true;
        return Unit.INSTANCE;
    }
}
