/*
 * Continuation for AdsRepository.findFullAdsDetailsByScreen: each resume saves the result, sets
 * the sign bit of state and re-enters that method with a null screen argument and this
 * continuation.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FullAdsRepositoryContinuation extends ContinuationImpl {
  public Object result;

  public final AdsRepository owner;

  public int state;

  public Object arg0;

  public FullAdsRepositoryContinuation(AdsRepository repository, Continuation continuation) {
    super(continuation);
    this.owner = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.state |= Integer.MIN_VALUE;
    return this.owner.findFullAdsDetailsByScreen((String)null, (Continuation)this);
  }
}
