/*
 * Wraps a replaceable no-argument callback; the constructor and setter both throw on null, so
 * getAction only ever returns a Function0 that callers can invoke.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class CommonAdsAction {
    private Function0<Unit> action;

    public CommonAdsAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final void setAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }
}
