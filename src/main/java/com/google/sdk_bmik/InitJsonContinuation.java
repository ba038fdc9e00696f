/*
 * Continuation for a suspend call to AdsManager.loadDefaultXml. On resumption it stores the
 * result, sets the high bit of state, and re-enters loadDefaultXml with a null context, null JSON
 * and this continuation.
 */
package com.google.sdk_bmik;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

@SuppressWarnings("SpellCheckingInspection")
public final class InitJsonContinuation extends ContinuationImpl {
    public Object lastResult;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit, Integer.MIN_VALUE, marks the continuation as resumed, so
        // loadDefaultXml continues from its saved label instead of starting over.
        this.state |= 0x80000000;
        return splashLoader.loadDefaultXml((Context) null, (JSONObject) null, this);
    }

    public InitJsonContinuation(AdsManager splashLoader, Continuation continuation) {
        super(continuation);
        this.splashLoader = splashLoader;
    }

    public final AdsManager splashLoader;
}
