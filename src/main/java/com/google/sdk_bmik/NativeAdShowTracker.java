/*
 * Function0 that logs a native ad SHOWED event for the SHOW_ADS action through
 * AdsHelper.logAdAction. It passes the manager's adsId and three tags: the AD_MANAGER ads name,
 * the NATIVE_ADMANAGER_NORMAL script name and from_multi_type.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

import app.core.AdsHelper;

public final class NativeAdShowTracker extends Lambda implements Function0 {
    public final Activity activity;
    public final NativeAdManager adInfo;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        NativeAdManager nativeAdManager = this.adInfo;
        // from_multi_type is the manager's initialized flag as text: true logs "true" and false
        // logs "false".
        AdsHelper.logAdAction(activity, ActionAdsName.NATIVE, StatusAdsResult.SHOWED, nativeAdManager.adsId, ActionWithAds.SHOW_ADS, new Pair<>("ads_name", AdsName.AD_MANAGER.getValue()), new Pair<>("script_name", AdsScriptName.NATIVE_ADMANAGER_NORMAL.getValue()), new Pair<>("from_multi_type", nativeAdManager.initialized ? "true" : "false"));
        return Unit.INSTANCE;
    }

    public NativeAdShowTracker(Activity activity, NativeAdManager nativeAdManager) {
        super(0);
        this.activity = activity;
        this.adInfo = nativeAdManager;
    }
}
