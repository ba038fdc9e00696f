/*
 * Holds the suspended state of AdsController.showFullAdsCoroutine: its owning controller, a state
 * word, the last resumed result and saved values; resuming stores the result and re-enters that
 * coroutine with itself.
 */
package com.google.sdk_bmik;

import app.core.AdsController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsConfigContinuation extends ContinuationImpl {
    public final AdsController owner;
    public int stateBits;
    public Object result;
    public Object savedArg;
    public Object savedB;
    public Object savedC;
    public Object savedD;
    public Object savedE;
    public Object savedF;

    public AdsConfigContinuation(AdsController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, the way Kotlin suspend
        // functions tell a resume apart from a fresh call with null arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return AdsController.showFullAdsCoroutine(this.owner, null, null, null, null, this);
    }
}
