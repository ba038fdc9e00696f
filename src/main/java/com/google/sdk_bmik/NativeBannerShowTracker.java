package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import app.core.AnalyticsEvent;
import app.core.Callback0;
import app.core.LambdaBase;
import app.core.UnitValue;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

public final class NativeBannerShowTracker extends LambdaBase implements Callback0 {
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
        AdsHelper.logAdAction(this.activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, this.sourceScreen, ActionWithAds.SHOW_ADS, new AnalyticsEvent("ads_name", AdsName.AD_MANAGER.getValue()), new AnalyticsEvent("script_name", AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL.getValue()), new AnalyticsEvent("from_multi_type", this.multiTypeState.adLoaded ? "true" : "false"));
        return UnitValue.INSTANCE;
    }
}
