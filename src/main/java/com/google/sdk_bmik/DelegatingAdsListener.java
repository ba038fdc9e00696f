/*
 * Maps AdsCallback2 load results onto a BannerAdsListener2: a load success is reported as the ad
 * being shown, and a load failure as a show failure with no error object.
 */
package com.google.sdk_bmik;

import com.google.android.gms.ads.LoadAdError;

public final class DelegatingAdsListener implements AdsCallback2 {
    public final BannerAdsListener2 delegate;

    public DelegatingAdsListener(BannerAdsListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdsLoaded(boolean instantAds) {
        this.delegate.onAdShowed(instantAds);
    }

    @Override
    public void onAdsLoadFail(boolean instantAds) {
        this.delegate.onAdShowFail((LoadAdError) null, instantAds);
    }
}
