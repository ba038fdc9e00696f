/*
 * Ad network identifiers with snake_case codes that differ from AdsPlatformName's, so AD_MOB is
 * "ads_mob" here but "Admob" there; setValue rewrites a constant globally.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum  AdsName {
    AD_MOB("ads_mob"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager"),
    ADMOB_MEDIATION("admob_mediation"),
    ADMOB_FLR("admob_flr");

    private String value;

    AdsName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

}
