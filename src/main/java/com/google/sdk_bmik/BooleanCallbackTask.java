package com.google.sdk_bmik;

import app.core.bz0;
import app.core.hu2;
import app.core.zd1;
import app.core.zy0;

/**
 * Calls the optional action with TRUE. A null action makes this a no-op.
 */
public final class BooleanCallbackTask extends zd1 implements zy0 {
    public final bz0 onReadyAction;

    public BooleanCallbackTask(bz0 onReadyAction) {
        super(0);
        this.onReadyAction = onReadyAction;
    }

    @Override
    public Object invoke() {
        bz0 action = this.onReadyAction;
        if (action != null) {
            action.invoke(Boolean.TRUE);
        }
        return hu2.a;
    }
}
