/*
 * Wraps an optional one-argument action as a no-argument function that calls it with true when
 * invoked, and does nothing if the action is null.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BooleanCallbackTask extends Lambda implements Function0 {
    public final Function1 onReadyAction;

    public BooleanCallbackTask(Function1 onReadyAction) {
        super(0);
        this.onReadyAction = onReadyAction;
    }

    @Override
    public Object invoke() {
        Function1 action = this.onReadyAction;
        if (action != null) {
            action.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
