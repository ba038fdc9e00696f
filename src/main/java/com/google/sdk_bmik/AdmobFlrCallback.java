/*
 * Forwards the load outcome of one ad unit to the floor-price tracker held by an
 * InterstitialAdsManager. Each report is tagged with the ADMOB_FLR name and the stored ad id, and
 * the boolean flag passed to either callback is ignored.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsName;

public final class AdmobFlrCallback implements AdsCallback2 {
    public final InterstitialAdsManager controller;
    public final String adsId;

    public AdmobFlrCallback(InterstitialAdsManager interstitialAdsManager, String str) {
        this.controller = interstitialAdsManager;
        this.adsId = str;
    }

    @Override
    public void onAdsLoaded(boolean z) {
        BackupInterAdsScreen floorPriceListManager = this.controller.floorParams;
        AdsName adsName = AdsName.ADMOB_FLR;
        // Both success and failure reports pass an empty string as the third argument.
        floorPriceListManager.trackLoaded(adsName.getValue(), this.adsId, "");
    }

    @Override
    public void onAdsLoadFail(boolean z) {
        BackupInterAdsScreen floorPriceListManager = this.controller.floorParams;
        AdsName adsName = AdsName.ADMOB_FLR;
        floorPriceListManager.trackLoadFail(adsName.getValue(), this.adsId, "");
    }
}
