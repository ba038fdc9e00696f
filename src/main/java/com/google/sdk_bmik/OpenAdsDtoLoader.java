/*
 * A coroutine body that returns the open-ad details. It serves them from the repository's cache
 * pair, which holds the read time in milliseconds and the value, when that pair is fresh, and
 * otherwise reads from the DAO and re-caches.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDetails;

import kotlinx.coroutines.CoroutineScope;

public final class OpenAdsDtoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdsRepository repository;

   public OpenAdsDtoLoader(AdsRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new OpenAdsDtoLoader(this.repository, completion));
   }

   public Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh instance for the given completion and runs it with Unit as the
      // initial result.
      return ((OpenAdsDtoLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      long now = System.currentTimeMillis();
      long cachedAt = ((Number)this.repository.openAdsFlow.getFirst()).longValue();
      Pair cached = this.repository.openAdsFlow;
      // the cached value is reused for 50 seconds
      if(now - cachedAt < 50000L && cached.getSecond() != null) {
         AdsLogger.logDebug("cache_cache getOpenAdsDto:use cache");
         result = (OpenAdsDetails)cached.getSecond();
      } else {
         AdsRepository repo = this.repository;
         result = ((AdsDatabaseDao)repo.commonFileDao).getOpenAds();
         // A null result from getOpenAds is stored with the new time but still causes a reread on
         // the next call.
         cached = new Pair(new Long(now), result);
         repo.openAdsFlow = cached;
         result = (OpenAdsDetails)cached.getSecond();
      }

      return result;
   }
}
