/*
 * Suspension state for AdsManager.getDefaultXml. It stores saved locals, the resume result and the
 * state label, and on resume re-enters that method with itself as the continuation.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DefaultXmlContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AdsManager this$0;

    public DefaultXmlContinuation(AdsManager $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.getDefaultXml(null, this);
    }
}
