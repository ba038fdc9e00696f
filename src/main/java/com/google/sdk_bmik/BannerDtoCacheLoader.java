/*
 * Coroutine body that returns the BannerAdsDto for one screen. It first checks an in-memory cache
 * keyed by screen name, where each entry pairs a store time with the dto. A stale or missing entry
 * makes it read the database DAO, store the result with the current time, and return it.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.BannerAdsDto;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class BannerDtoCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRepository dataSource;
    public final String screenName;

    public BannerDtoCacheLoader(AdsRepository repo, String screenName, Continuation completion) {
        super(2, completion);
        this.dataSource = repo;
        this.screenName = screenName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start of the coroutine gets a new instance bound to the same repository and screen.
        return new BannerDtoCacheLoader(this.dataSource, this.screenName, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        return new BannerDtoCacheLoader(this.dataSource, this.screenName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Cached entries stay valid for 50 seconds
        Pair cached = (Pair) this.dataSource.adsCache.get(this.screenName);
        // An entry is fresh for under 50,000 ms; for example, one stored at time 1,000,000 is used
        // until 1,049,999 and reloaded at 1,050,000.
        if (cached != null && System.currentTimeMillis() - ((Number) cached.getFirst()).longValue() < 50000L) {
            AdsLogger.logDebug("cache_cache getBannerDto screen=" + this.screenName + ":use cache");
            return cached.getSecond();
        }

        BannerAdsDto dto = null;
        try {
            AdsListener dao = this.dataSource.commonFileDao;
            String screenName = this.screenName;
            // The repository's DAO is cast to AdsDatabaseDao to read the banner settings for this
            // screen.
            BannerAdsDto loaded = ((AdsDatabaseDao) dao).getBannerAds(screenName);
            // A missing dto returns null without caching, so the next call queries the database
            // again.
            if (loaded == null) return null;

            Map map = this.dataSource.adsCache;
            String key = this.screenName;
            long currentTimeMillis = System.currentTimeMillis();
            Long time = new Long(currentTimeMillis);
            map.put(key, new Pair<>(time, loaded));
            dto = loaded;
        } catch (Exception ignored) {
        }
        return dto;
    }
}
