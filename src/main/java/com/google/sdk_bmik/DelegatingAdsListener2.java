/*
 * Wrapper that passes each AdsCallback3 event, with its argument unchanged, straight to the
 * delegate given at construction.
 */
package com.google.sdk_bmik;


public final class DelegatingAdsListener2 implements AdsCallback3 {
    public final AdsCallback3 delegate;

    public DelegatingAdsListener2(AdsCallback3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdsShowed(int removeReward) {
        this.delegate.onAdsShowed(removeReward);
    }

    @Override
    public void onAdsShowFail(int removeReward) {
        this.delegate.onAdsShowFail(removeReward);
    }

    @Override
    public void onAdsDismiss() {
        this.delegate.onAdsDismiss();
    }
}
