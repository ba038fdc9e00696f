/*
 * Continuation object for AppOpenController.showAd: on resume, invokeSuspend saves the incoming
 * result and calls showAd again with this continuation.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoadContinuation extends ContinuationImpl {
  public Object result;

  public final AppOpenController owner;

  public int state;

  public long timeMillis;

  public Object arg0;

  public Object arg1;

  public Object arg2;

  public Object arg3;

  public Object arg4;

  public Object arg5;

  public Object arg6;

  public DataLoadContinuation(AppOpenController appOpenController, Continuation continuation) {
    super(continuation);
    this.owner = appOpenController;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Sets the sign bit of state before showAd is re-entered with this continuation as its last
    // argument.
    this.state |= Integer.MIN_VALUE;
    return this.owner.showAd(null, 0L, null, null, null, null, false, this);
  }
}
