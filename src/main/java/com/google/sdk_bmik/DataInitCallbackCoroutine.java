package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.Function0;
import shaded.lib.common.SuspendLambdaBase;
import shaded.lib.common.Unit;

import com.meltato.android.sdk.model.dto.CommonAdsAction;

/**
 * Runs the data-init success action once, then removes the listener.
 */
public final class DataInitCallbackCoroutine extends SuspendLambdaBase implements BinaryAction {
  public final AdsDataManager holder;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation2 continuation = (Continuation2)completion;
    return new DataInitCallbackCoroutine(holder, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public DataInitCallbackCoroutine(AdsDataManager dataManager, Continuation2 continuation) {
    super(2, continuation);
    this.holder = dataManager;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new DataInitCallbackCoroutine(holder, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineUtils.throwOnFailure(obj);
    // Both a missing listener and a listener with no action are skipped without error.
    CommonAdsAction listener = holder.getOnDataInitSuccessListener();
      if(listener != null) {
        Function0<Unit> action = listener.getAction();
        if(action != null) action.invoke();
      }
    // Clearing happens even when there was no action, so a second run does nothing. If the action
    // throws, this line is not reached and the listener stays set.
    holder.setOnDataInitSuccessListener(null);
    return Unit.INSTANCE;
  }
}
