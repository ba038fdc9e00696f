/*
 * Saved state for a suspended AdsManager.onUpdateRemoteConfig call. When resumed, invokeSuspend
 * stores the incoming result and sets the sign bit of verticalSpace. It then calls
 * onUpdateRemoteConfig again with null context and update, passing itself as the continuation. The
 * fields held here, not those null arguments, must carry the call forward.
 */
package com.google.sdk_bmik;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.firebase.remoteconfig.ConfigUpdate;

public final class UpdateConfigContinuation extends ContinuationImpl {
    public int verticalSpace;
    public Object L$0;
    public Object result;
    public Object argument2;
    public Object isActive;
    public final AdsManager adsManager;

    public UpdateConfigContinuation(AdsManager manager, Continuation continuation2) {
        super(continuation2);
        this.adsManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.isActive = result;
        // ORing in Integer.MIN_VALUE leaves the lower bits of verticalSpace intact and only adds
        // the sign bit.
        this.verticalSpace |= Integer.MIN_VALUE;
        return adsManager.onUpdateRemoteConfig((Context) null, (ConfigUpdate) null, (Continuation) this);
    }
}
