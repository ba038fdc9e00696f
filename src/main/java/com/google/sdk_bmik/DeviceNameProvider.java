/*
 * Supplies a device display name built from Build.MODEL and Build.MANUFACTURER.
 */
package com.google.sdk_bmik;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import app.core.EnumUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.meltato.android.sdk.core.CoreAdsApplication;

public final class DeviceNameProvider extends Lambda implements Function0 {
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
        Intrinsics.checkNotNullExpressionValue(model, "model");
        Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
        // If the model already begins with the manufacturer (case-sensitive), only the capitalized
        // model is returned. Otherwise the capitalized manufacturer, a space and the unchanged
        // model are joined. For example, manufacturer acme and model X1 give
        // capitalizeWords("acme") + " X1".
        return StringsKt.startsWith(model, manufacturer, false) ? CoreAdsApplication.capitalizeWords(model) : CoreAdsApplication.capitalizeWords(manufacturer) + " " + model;
    }
}
