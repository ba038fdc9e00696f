/*
 * Relays load results from a max-network ad to an InterstitialAdsManager. On success it clears the
 * manager's ads-showing flag; on failure it clears the full-ads-showing flag. Either way it
 * reports the outcome to both the manager's showParams and its adListener, tagged with the fixed
 * AD_MAX name and the network name given at construction.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.AdsName;

public final class AdMaxListener implements AdsMarker {
    public final InterstitialAdsManager owner;
    public final String networkName;

    public AdMaxListener(InterstitialAdsManager interstitialAdsManager, String str) {
        this.owner = interstitialAdsManager;
        this.networkName = str;
    }

    @Override
    public void onLoadSuccess(String adsName, String trackingScreen, String adsId) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        // Success clears setAdsShowing, while the failure path below clears setFullAdsShowing, so
        // each outcome resets a different manager flag.
        this.owner.setAdsShowing(false);
        this.owner.showParams.trackLoaded(AdsName.AD_MAX.getValue(), trackingScreen, adsId);
        this.owner.adListener.trackLoaded(this.networkName, AdsName.AD_MAX.getValue(), trackingScreen);
    }

    @Override
    public void onLoadFailure(String adsName, String trackingScreen, String adsId) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        // Here adListener is reported before showParams, the reverse of the success path.
        this.owner.setFullAdsShowing(false);
        this.owner.adListener.trackLoadFailed(this.networkName, AdsName.AD_MAX.getValue(), trackingScreen);
        this.owner.showParams.trackLoadFail(AdsName.AD_MAX.getValue(), trackingScreen, adsId);
    }
}
