/*
 * Coroutine body that returns the repository's other-ads FullAdsDto, reading the database only
 * when the cached copy is stale or null. The cache is AdsRepository.otherAdsFlow, a Pair of load
 * time in milliseconds and value. A refresh replaces the whole pair and also copies the value into
 * the repository's fullAdsDto field.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.FullAdsDto;

import kotlinx.coroutines.CoroutineScope;

public final class CachedOpenDefaultFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository this$0;

    public CachedOpenDefaultFetcher(AdsRepository adsRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Age is measured against this timestamp. For a pair stamped at t, a call at t+299,999 ms
        // reuses the cache, while one at t+300,000 reloads.
        long now = System.currentTimeMillis();
        FullAdsDto fullAdsDto;
        // the cached value is reused for five minutes
        if (now - ((Number) this.this$0.otherAdsFlow.getFirst()).longValue() < 300000L && this.this$0.otherAdsFlow.getSecond() != null) {
            AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
            fullAdsDto = (FullAdsDto) this.this$0.otherAdsFlow.getSecond();
        } else {
            // The timestamp is renewed even if the query returns null. That null still fails the
            // check above, so the next call reads the database again.
            this.this$0.otherAdsFlow = new Pair<>(new Long(now), ((AdsDatabaseDao) this.this$0.commonFileDao).getOtherAds());
            AdsRepository thisRef = this.this$0;
            Object cached = thisRef.otherAdsFlow.getSecond();
            thisRef.fullAdsDto = (FullAdsDto) cached;
            fullAdsDto = (FullAdsDto) cached;
        }
        return fullAdsDto;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CachedOpenDefaultFetcher(this.this$0, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CachedOpenDefaultFetcher) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
