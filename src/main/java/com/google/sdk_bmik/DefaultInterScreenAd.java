/*
 * Tracking event tagged "default_inter_screen" that hands its action, screen name and caller to
 * AdsTrackingBase.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class DefaultInterScreenAd extends AdsTrackingBase {
    public DefaultInterScreenAd(ActionAdsName action, String screenName, String caller) {
        super("default_inter_screen", action, screenName, caller);
    }
}
