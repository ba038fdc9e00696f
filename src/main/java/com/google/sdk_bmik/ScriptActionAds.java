/*
 * TrackedAds subtype that adds nothing of its own. It passes the screen, action, status and script
 * name unchanged to the TrackedAds constructor.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;

public final class ScriptActionAds extends TrackedAds {
    public ScriptActionAds(String trackingScreen, ActionAdsName actionAds, String statusAds, AdsScriptName scriptAds) {
        super(trackingScreen, actionAds, statusAds, scriptAds);
    }
}
