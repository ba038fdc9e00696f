package com.meltato.android.sdk.model.dto;

/**
 * A loaded open ad: when it was requested, the ad object, its priority, when it loaded, its kind
 * ("ads_normal") and where the load came from.
 */
public final class OpenAdsLoadedItem {
    private final long adsId;
    private final Object loadedAd;
    private final int priority;
    private final long loadedTime;
    private final String type;
    private final String adsFrom;

    public OpenAdsLoadedItem(long adsId, Object loadedAd, int priority, long loadedTime, String type, String adsFrom) {
        this.adsId = adsId;
        this.loadedAd = loadedAd;
        this.priority = priority;
        this.loadedTime = loadedTime;
        this.type = type;
        this.adsFrom = adsFrom;
    }

    public final long getAdsId() {
        return this.adsId;
    }

    public final Object getLoadedAd() {
        return this.loadedAd;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final long getLoadedTime() {
        return this.loadedTime;
    }

    public final String getType() {
        return this.type;
    }

    public final String getAdsFrom() {
        return this.adsFrom;
    }
}
