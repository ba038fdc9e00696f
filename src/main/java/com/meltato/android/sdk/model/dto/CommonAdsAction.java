package com.meltato.android.sdk.model.dto;

import app.core.Function0;
import app.core.Preconditions;
import app.core.Unit;

/**
 * Wraps a callback that takes no arguments. The constructor and the setter both reject null.
 */
public class CommonAdsAction {
    private Function0<Unit> action;

    public CommonAdsAction(Function0<Unit> action) {
        Preconditions.checkParameterNotNull(action, "action");
        this.action = action;
    }

    public final void setAction(Function0<Unit> action) {
        Preconditions.checkParameterNotNull(action, "<set-?>");
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }
}
