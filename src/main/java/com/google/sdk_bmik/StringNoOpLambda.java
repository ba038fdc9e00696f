package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;
import app.core.common.UnitValue;

public final class StringNoOpLambda extends LambdaBase implements Function1Base {
    public static final StringNoOpLambda INSTANCE = new StringNoOpLambda();

    public StringNoOpLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a non-null String. Nothing else is done with it.
        Preconditions.checkParameterNotNull((String) p1, "it");
        return UnitValue.INSTANCE;
    }
}
