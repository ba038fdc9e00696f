/*
 * Continuation for startScreenAdsCoroutine. It stores the label, five saved values and the last
 * result so the suspended call can resume where it stopped.
 */
package com.google.sdk_bmik;

import app.core.AdsController;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RcContinuationImpl extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public final AdsController helper;

    public RcContinuationImpl(AdsController helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object state;
        this.result = result;
        // Setting the sign bit of label tells the re-entered call that this continuation is
        // resuming rather than arriving as a new caller.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are taken as placeholders because resumption restores its state from
        // the saved slots.
        state = StartScreenAdsCoroutineKt.startScreenAdsCoroutine(this.helper, null, null, this);
        return state;
    }
}
