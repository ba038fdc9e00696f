/*
 * Coroutine body that runs the AdsManager's pending data-init success action once and then clears
 * it. When either the listener or its action is null, the call is skipped, but the listener is
 * still cleared.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.CommonAdsAction;

public final class DataInitCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AdsManager holder;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation continuation = (Continuation)completion;
    return new DataInitCallbackCoroutine(holder, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public DataInitCallbackCoroutine(AdsManager dataManager, Continuation continuation) {
    super(2, continuation);
    this.holder = dataManager;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new DataInitCallbackCoroutine(holder, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    CommonAdsAction listener = holder.getOnDataInitSuccessListener();
      if(listener != null) {
        Function0<Unit> action = listener.getAction();
        if(action != null) action.invoke();
      }
    // Clearing after the call stops a later run from triggering the same action again; if the
    // action throws, this line is not reached and the listener stays set.
    holder.setOnDataInitSuccessListener(null);
    return Unit.INSTANCE;
  }
}
