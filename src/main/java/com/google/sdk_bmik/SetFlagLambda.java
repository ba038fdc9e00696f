/*
 * No-argument function that sets a shared BooleanRef to true when invoked. Nothing here resets the
 * flag, so repeated calls leave it true.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagLambda extends Lambda implements Function0 {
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
