package com.google.sdk_bmik;

import android.os.Build;

import app.core.Callback0;
import app.core.EnumUtils;
import app.core.LambdaBase;
import app.core.NullChecks;
import app.core.StringPrefixes;

import com.meltato.android.sdk.core.CoreAdsApplication;

public final class DeviceNameProvider extends LambdaBase implements Callback0 {
    public final CoreAdsApplication application;

    public DeviceNameProvider(CoreAdsApplication application) {
        super(0);
        this.application = application;
    }

    public final Object invoke() {
        CoreAdsApplication application = this.application;
        int defaultState = CoreAdsApplication.DEFAULT_STATE;
        application.getClass();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        NullChecks.checkExpressionValue(model, "model");
        NullChecks.checkExpressionValue(manufacturer, "manufacturer");
        return StringPrefixes.startsWith(model, manufacturer) ? CoreAdsApplication.capitalizeWords(model) : EnumUtils.concat(CoreAdsApplication.capitalizeWords(manufacturer), " ", model);
    }
}
