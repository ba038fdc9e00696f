/*
 * Bridges a load result to the native-ad display path. On success it asks the NativeAdsLoader's
 * banner holder to show the ad in the captured view group, using all the values fixed at
 * construction. On failure it only notifies the LoadCallback, so nothing is shown.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.LoadCallback;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

public final class AdsLoadCallback implements AdsCallback2 {
    public final Activity $activity;
    public final String $adsKey;
    public final DelegatingAdsListener $adsState;
    public final AdsLayoutType $layoutType;
    public final LoadCallback $listener;
    public final String $placementId;
    public final NativeAdsLoader $self;
    public final ViewGroup $viewGroup;

    public AdsLoadCallback(LoadCallback adsLoaderListener, NativeAdsLoader nativeAdsHelper, Activity activity, ViewGroup viewGroup, String str, String str2, AdsLayoutType adsLayoutType, DelegatingAdsListener delegatingAdsListener) {
        $listener = adsLoaderListener;
        $self = nativeAdsHelper;
        $activity = activity;
        $viewGroup = viewGroup;
        $placementId = str;
        $adsKey = str2;
        $layoutType = adsLayoutType;
        $adsState = delegatingAdsListener;
    }

    @Override
    public void onAdsLoaded(boolean z) {
        // The load flag z is passed straight through as the fifth argument of showNativeAds.
        $self.getBannerAdsHolder().showNativeAds($activity, $viewGroup, $placementId, $adsKey, z, $layoutType, $adsState);
    }

    @Override
    public void onAdsLoadFail(boolean z) {
        $listener.onAdsLoadFail();
    }
}
