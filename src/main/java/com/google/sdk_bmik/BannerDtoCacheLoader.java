package com.google.sdk_bmik;

import app.core.AnalyticsEvent;
import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.BannerAdsDto;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class BannerDtoCacheLoader extends SuspendLambdaBase implements BinaryAction {
    public final AdsRepository dataSource;
    public final String screenName;

    public BannerDtoCacheLoader(AdsRepository repo, String screenName, Continuation2 completion) {
        super(2, completion);
        this.dataSource = repo;
        this.screenName = screenName;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new BannerDtoCacheLoader(this.dataSource, this.screenName, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 completion = (Continuation2) obj2;
        return new BannerDtoCacheLoader(this.dataSource, this.screenName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);

        // Cached entries stay valid for 50 seconds
        AnalyticsEvent cached = (AnalyticsEvent) this.dataSource.adsCache.get(this.screenName);
        if (cached != null && System.currentTimeMillis() - ((Number) cached.first).longValue() < 50000L) {
            AdsLogger.logDebug("cache_cache getBannerDto screen=" + this.screenName + ":use cache");
            return cached.second;
        }

        BannerAdsDto dto = null;
        try {
            AdsListener dao = this.dataSource.commonFileDao;
            String screenName = this.screenName;
            BannerAdsDto loaded = ((AdsDatabaseDao) dao).getBannerAds(screenName);
            // A missing DTO is returned as null and is not cached, so the next call queries the
            // DAO again.
            if (loaded == null) return null;

            Map map = this.dataSource.adsCache;
            String key = this.screenName;
            long currentTimeMillis = System.currentTimeMillis();
            Long time = new Long(currentTimeMillis);
            map.put(key, new AnalyticsEvent<>(time, loaded));
            dto = loaded;
        } catch (Exception ignored) {
        }
        return dto;
    }
}
