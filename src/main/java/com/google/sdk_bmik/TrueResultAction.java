package com.google.sdk_bmik;

import app.core.Function0;
import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Unit;

public final class TrueResultAction extends LambdaBase implements Function0 {
    public final Function1Base callback;

    public TrueResultAction(Function1Base cb) {
        super(0);
        this.callback = cb;
    }

    /**
     * A null callback is skipped. Otherwise the callback always receives TRUE.
     */
    @Override
    public Object invoke() {
        Function1Base cb = this.callback;
        if (cb != null) {
            cb.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
