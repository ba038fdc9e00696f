/*
 * Keeps the resume state for getListUserBilling and passes control back into it when the suspended
 * work completes.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for AdsManager.getListUserBilling.
public final class UserBillingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdsManager repository;

    public UserBillingContinuation(AdsManager repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit, the same as Integer.MIN_VALUE, flags a resume with saved state
        // rather than a fresh call.
        this.label |= 1 << 31;
        return this.repository.getListUserBilling(this);
    }
}
