/*
 * Logs a native-banner SHOWED event for the given screen through AdsHelper.logAdAction. The event
 * is tagged with the ad-manager ads name, the custom ad-manager normal script name, and whether
 * the NativeAdLoader2 has adLoaded set.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

public final class NativeBannerShowTracker extends Lambda implements Function0 {
    public final Activity activity;
    public final String sourceScreen;
    public final NativeAdLoader2 multiTypeState;

    public NativeBannerShowTracker(Activity activity2, String s, NativeAdLoader2 loader) {
        super(0);
        this.activity = activity2;
        this.sourceScreen = s;
        this.multiTypeState = loader;
    }

    public final Object invoke() {
        // from_multi_type is read when the lambda runs, not at construction, so it reflects the
        // loader's adLoaded state at that moment and is sent as the string true or false.
        AdsHelper.logAdAction(this.activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, this.sourceScreen, ActionWithAds.SHOW_ADS, new Pair("ads_name", AdsName.AD_MANAGER.getValue()), new Pair("script_name", AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL.getValue()), new Pair("from_multi_type", this.multiTypeState.adLoaded ? "true" : "false"));
        return Unit.INSTANCE;
    }
}
