package com.google.sdk_bmik;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import sdk.shared.core.CoroutineLambda;
import app.core.CoroutineUtils;
import sdk.shared.core.Unit;

import com.meltato.android.sdk.model.dto.FullAdsDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Returns the open-default ads, reading the database only when the timestamped cache is stale or
 * empty.
 */
public final class CachedOpenDefaultFetcher extends CoroutineLambda implements BinaryAction {
    public final AdsRepository this$0;

    public CachedOpenDefaultFetcher(AdsRepository adsRepository, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        long now = System.currentTimeMillis();
        FullAdsDto fullAdsDto;
        // the cached value is reused for five minutes
        if (now - ((Number) this.this$0.otherAdsFlow.first).longValue() < 300000L && this.this$0.otherAdsFlow.second != null) {
            AdsLogger.logDebug("cache_cache getAllOpenDefault:use cache");
            fullAdsDto = (FullAdsDto) this.this$0.otherAdsFlow.second;
        } else {
            // The timestamp and the value are stored together. A null result is cached too, but
            // the null check above forces a fresh read on the next call.
            this.this$0.otherAdsFlow = new AnalyticsEvent<>(new Long(now), ((AdsDatabaseDao) this.this$0.mCommonFileDao).getAllOpenDefault());
            AdsRepository thisRef = this.this$0;
            Object cached = thisRef.otherAdsFlow.second;
            // The fresh value is also mirrored into the repository's fullAdsDto field. A cache hit
            // leaves that field unchanged.
            thisRef.fullAdsDto = (FullAdsDto) cached;
            fullAdsDto = (FullAdsDto) cached;
        }
        return fullAdsDto;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CachedOpenDefaultFetcher(this.this$0, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CachedOpenDefaultFetcher) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
