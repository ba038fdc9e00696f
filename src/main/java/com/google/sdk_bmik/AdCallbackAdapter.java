/*
 * Adapts AdsCallback2 load events onto a BannerAdListener3, turning a load failure into a show
 * failure with a null first argument and a load into a show.
 */
package com.google.sdk_bmik;

public final class AdCallbackAdapter implements AdsCallback2 {
    public final BannerAdListener3 owner;

    public AdCallbackAdapter(BannerAdListener3 bannerAdListener3) {
        this.owner = bannerAdListener3;
    }

    @Override
    public void onAdsLoadFail(boolean isPreload) {
        this.owner.onAdShowFail(null, isPreload);
    }

    @Override
    public void onAdsLoaded(boolean isFailed) {
        this.owner.onAdShowed(isFailed);
    }
}
