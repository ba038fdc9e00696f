/*
 * Wraps an optional AdsCallback2 so that each load outcome is forwarded with its flag, after which
 * the AdMobBannerAds loading state is cleared.
 */
package com.google.sdk_bmik;

public final class ForwardingAdsCallback implements AdsCallback2 {
    public final AdsCallback2 delegate;
    public final AdMobBannerAds closeAction;

    public ForwardingAdsCallback(AdsCallback2 delegate, AdMobBannerAds closeAction) {
        this.delegate = delegate;
        this.closeAction = closeAction;
    }

    @Override
    public final void onAdsLoadFail(boolean isLoaded) {
        AdsCallback2 delegate = this.delegate;

        if (delegate != null) {
            delegate.onAdsLoadFail(isLoaded);
        }

        // setAdsLoading(false) runs after the delegate and also when no delegate was given.
        this.closeAction.setAdsLoading(false);
    }

    @Override
    public final void onAdsLoaded(boolean isLoaded) {
        AdsCallback2 delegate = this.delegate;

        if (delegate != null) {
            delegate.onAdsLoaded(isLoaded);
        }

        this.closeAction.setAdsLoading(false);
    }
}
