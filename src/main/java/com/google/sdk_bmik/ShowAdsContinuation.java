package com.google.sdk_bmik;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved locals and the progress label of AdsManager.initRemoteConfig across suspension.
 */
public final class ShowAdsContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public final AdsManager this$0;

    public ShowAdsContinuation(AdsManager adsManager, Continuation continuation) {
        super(continuation);
        this.this$0 = adsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored for initRemoteConfig to read when it is re-entered.
        this.result = obj;
        // Flag the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this continuation and a null Context.
        return this.this$0.initRemoteConfig((Context) null, this);
    }
}
