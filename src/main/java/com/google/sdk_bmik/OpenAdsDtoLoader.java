package com.google.sdk_bmik;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineLambda;
import app.core.CoroutineUtils;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDetails;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns the open-ads details. It reads the database only when the
 * repository's cached copy is stale or null.
 */
public final class OpenAdsDtoLoader extends CoroutineLambda implements BinaryAction {
   public final AdsRepository repository;

   public OpenAdsDtoLoader(AdsRepository repository, Continuation2 completion) {
      super(2, completion);
      this.repository = repository;
   }

   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new OpenAdsDtoLoader(this.repository, completion));
   }

   public Object invoke(Object scope, Object completion) {
      return ((OpenAdsDtoLoader)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // This is wall-clock time. If the clock moves backwards, the difference goes negative and
      // the cache keeps being used.
      long now = System.currentTimeMillis();
      long cachedAt = ((Number)this.repository.openAdsFlow.timestamp).longValue();
      AnalyticsEvent cached = this.repository.openAdsFlow;
      // the cached value is reused for 50 seconds
      if(now - cachedAt < 50000L && cached.value != null) {
         AdsLogger.logDebug("cache_cache getOpenAdsDto:use cache");
         result = (OpenAdsDetails)cached.value;
      } else {
         AdsRepository repo = this.repository;
         // A miss stores the database result with the current time, even when that result is null.
         // A null result is then queried again on every call. The repository's holder object is
         // replaced, not mutated.
         result = ((AdsDatabaseDao)repo.commonFileDao).getOpenAds();
         cached = new AnalyticsEvent(new Long(now), result);
         repo.openAdsFlow = cached;
         result = (OpenAdsDetails)cached.value;
      }

      return result;
   }
}
