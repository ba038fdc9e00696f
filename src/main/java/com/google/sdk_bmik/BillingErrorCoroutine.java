/*
 * Coroutine body that reports a billing error to the BillingManager's listener, if one is set.
 * invoke and create each build a fresh instance with the same client, response code and error, so
 * the block can be started more than once. invokeSuspend does its work without suspending and
 * returns Unit.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;
import app.core.BillingListener;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class BillingErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BillingManager client;
  public final int responseCode;

  public final Throwable error;

  @Override
  public Object invoke(Object scope, Object completion) {
    Continuation continuation = (Continuation) completion;
    return new BillingErrorCoroutine(client, responseCode, error, continuation).invokeSuspend(Unit.INSTANCE);
  }

  public BillingErrorCoroutine(BillingManager client, int responseCode, Throwable error, Continuation continuation) {
    super(2, continuation);
    this.client = client;
    this.responseCode = responseCode;
    this.error = error;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new BillingErrorCoroutine(client, responseCode, error, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the block was resumed with a failure result, before the listener is touched.
    ResultKt.throwOnFailure(obj);
    // The listener is read when the block runs, not when it is built, so a listener set or removed
    // in between is what counts.
    BillingListener billingListener = client.listener;
    if (billingListener != null)
      billingListener.onBillingError(responseCode, error);
    return Unit.INSTANCE;
  }
}
