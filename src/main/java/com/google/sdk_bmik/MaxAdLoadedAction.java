/*
 * Runs after a MAX banner view loads. It marks the captured record as loaded and, the first time
 * only, stops the view's auto refresh and adds the record to the pool's loadedAds. It then reports
 * completion to the optional callback.
 */
package com.google.sdk_bmik;

import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

/**
 * MAX banner: doi isLoaded, add vao loadedAds.
 */
public final class MaxAdLoadedAction extends Lambda implements Function0 {
    public final BaseLoadedAdsDto loadedAd;
    public final AdsCallback2 callback;
    public final BannerAdsMax pool;
    public final MaxAdView adView;

    @Override
    public Object invoke() {
        loadedAd.setLoaded(true);
        // stop auto refresh once the ad is pooled
        try {
            // The contains check keeps duplicates out of the pool, so a second run for the same
            // record changes nothing here but still notifies the callback.
            if (!pool.loadedAds.contains(loadedAd)) {
                adView.stopAutoRefresh();
                pool.loadedAds.add(loadedAd);
            }
        } catch (Throwable exception) {
            // Any exception from the pool or the view is caught, so the loaded flag stays set and
            // the callback below still fires.
            ResultKt.createFailure(exception);
        }
        if (callback != null) {
            AdsCallbackHelper.notifyCompleted(callback, false, 1, null);
        }
        return Unit.INSTANCE;
    }

    public MaxAdLoadedAction(BaseLoadedAdsDto loadedAd, AdsCallback2 callback,
                             BannerAdsMax pool, MaxAdView adView) {
        super(0);
        this.loadedAd = loadedAd;
        this.callback = callback;
        this.pool = pool;
        this.adView = adView;
    }
}
