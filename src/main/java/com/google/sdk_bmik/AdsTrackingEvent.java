/*
 * A final tracked-ads event that hands its ads name, action, tracking screen and script name
 * unchanged to the TrackedAds constructor.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;

public final class AdsTrackingEvent extends TrackedAds {
    public AdsTrackingEvent(String adsName, ActionAdsName actionAdsName, String trackingScreen, AdsScriptName scriptName) {
        super(adsName, actionAdsName, trackingScreen, scriptName);
    }
}
