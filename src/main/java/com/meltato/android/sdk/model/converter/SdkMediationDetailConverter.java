/*
 * Converts one SdkMediationDetail to JSON and back with Gson; serialising failures give an empty
 * string, while parsing failures give null.
 */
package com.meltato.android.sdk.model.converter;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.SdkMediationDetail;
import com.google.gson.Gson;

public final class SdkMediationDetailConverter {

    public final String fromDto(SdkMediationDetail value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            String json = new Gson().toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026n.toJson(value)\n        }");
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    public final SdkMediationDetail toDto(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The null start value is what callers receive when Gson throws or the input is blank, so
        // toDto, unlike the list converters, can return null.
        SdkMediationDetail sdkMediationDetail = null;
        try {
            sdkMediationDetail = new Gson().fromJson(value, SdkMediationDetail.class);
        } catch (Exception e) {
        }
        return sdkMediationDetail;
    }
}
