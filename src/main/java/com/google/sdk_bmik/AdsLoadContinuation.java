package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for AdsManager.loadOtherFirstAds.
public final class AdsLoadContinuation extends ContinuationImpl {
    /**
     * These fields carry loadOtherFirstAds's values across suspension.
     */
    public Object savedInput;
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public Object lastResult;
    public int label;
    public final AdsManager repository;

    public AdsLoadContinuation(AdsManager repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastResult = $result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as input; only this continuation carries state back into loadOtherFirstAds.
        return this.repository.loadOtherFirstAds(null, this);
    }
}
