package com.google.sdk_bmik;

import app.core.common.AdsShowCallback;

/**
 * Forwards every callback unchanged. A null delegate makes each call throw NullPointerException.
 */
public final class DelegatingAdsListener2 implements AdsShowCallback {
    public final AdsShowCallback delegate;

    public DelegatingAdsListener2(AdsShowCallback delegate) {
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
