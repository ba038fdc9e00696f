/*
 * AdsCallback2 that ignores both load success and load failure.
 */
package com.google.sdk_bmik;

public final class NoOpAdsListener implements AdsCallback2 {
    @Override
    public void onAdsLoaded(boolean isShowSuccess) {
    }

    @Override
    public void onAdsLoadFail(boolean isReward) {
    }
}
