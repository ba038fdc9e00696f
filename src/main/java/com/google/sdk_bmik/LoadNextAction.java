/*
 * Zero-argument lambda that, when run, reports completion to its AdsCallback2 through
 * AdsCallbackHelper.notifyCompleted so the caller can go on to the next load. It returns Unit and
 * keeps no other state.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Báo callback để load tiếp */
public final class LoadNextAction extends Lambda implements Function0 {
    public final AdsCallback2 callback;

    @Override
    public Object invoke() {
        AdsCallbackHelper.notifyCompleted(callback, false, 1, null);
        return Unit.INSTANCE;
    }

    public LoadNextAction(AdsCallback2 callback) {
        super(0);
        this.callback = callback;
    }
}
