/*
 * Continuation for AdsManager.loadSecondTimeFirstOpenAds. It keeps the resume label, one saved
 * value and the last result between suspensions.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondTimeFirstOpenAdsContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object result;
    public final AdsManager manager;

    public SecondTimeFirstOpenAdsContinuation(AdsManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells loadSecondTimeFirstOpenAds that it is being resumed with
        // this continuation. The null argument is not used as input on that path.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadSecondTimeFirstOpenAds(null, this);
    }
}
