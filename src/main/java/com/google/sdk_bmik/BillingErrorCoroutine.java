package com.google.sdk_bmik;

import shaded.lib.common.BillingClientHolder;
import app.core.BillingListener;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import shaded.lib.common.SuspendLambdaBase;
import shaded.lib.common.Unit;

/**
 * Reports a billing error to the client's listener on the coroutine's context.
 */
public final class BillingErrorCoroutine extends SuspendLambdaBase implements BinaryAction {
  public final BillingClientHolder client;
  public final int responseCode;

  public final Throwable error;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation2 continuation = (Continuation2) completion;
    // A new instance is built for each invocation, carrying the same client, code and error.
    return new BillingErrorCoroutine(client, responseCode, error, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public BillingErrorCoroutine(BillingClientHolder client, int responseCode, Throwable error, Continuation2 continuation) {
    super(2, continuation);
    this.client = client;
    this.responseCode = responseCode;
    this.error = error;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new BillingErrorCoroutine(client, responseCode, error, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineUtils.throwOnFailure(obj);
    // The listener is read when the body runs, not when the coroutine is created. If it is null at
    // that point, the error is dropped without notice.
    BillingListener billingListener = client.billingListener;
    if (billingListener != null)
      billingListener.onBillingError(responseCode, error);
    return Unit.INSTANCE;
  }
}
