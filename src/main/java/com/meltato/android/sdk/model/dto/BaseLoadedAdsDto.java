package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A loaded ad object with its unit id and floor priority. loaded is switched on once the ad is
 * ready to show.
 */
public final class BaseLoadedAdsDto {
    private final String idAds;
    private boolean loaded;
    private final Object loadedAd;
    private final int priority;

    public BaseLoadedAdsDto(String idAds, boolean loaded, Object loadedAd, int priority) {
        this.idAds = idAds;
        this.loaded = loaded;
        this.loadedAd = loadedAd;
        this.priority = priority;
    }

    /**
     * A set bit 8 in mask leaves priority at its default, 0.
     */
    public BaseLoadedAdsDto(String idAds, boolean loaded, Object loadedAd, int priority, int mask, DefaultConstructorMarker marker) {
        this(idAds, loaded, loadedAd, (mask & 8) != 0 ? 0 : priority);
    }

    public final String getIdAds() {
        return this.idAds;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final Object getLoadedAd() {
        return this.loadedAd;
    }

    public final int getPriority() {
        return this.priority;
    }
}
