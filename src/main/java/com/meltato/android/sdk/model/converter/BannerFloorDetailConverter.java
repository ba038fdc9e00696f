/*
 * Converts a list of AdsFloorDetail to JSON text and back through Gson, falling back to an empty
 * string or empty list when a step throws.
 */
package com.meltato.android.sdk.model.converter;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class BannerFloorDetailConverter {

    /**
     * Unlike the other list converters, this method has no null check on its argument, so a null
     * list reaches Gson inside the try.
     */
    public final String fromList(List<AdsFloorDetail> value) {
        try {
            Type type = new TypeToken<List<AdsFloorDetail>>() {
            }.getType();
            Gson gson = new Gson();
            String json = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026on(value, type)\n        }");
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    public final List<AdsFloorDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // TypeToken supplies List<AdsFloorDetail> at run time, so a JSON array of two objects
            // comes back as a two-element list of AdsFloorDetail.
            Type type = new TypeToken<List<AdsFloorDetail>>() {
            }.getType();
            Gson gson = new Gson();
            Object jsonToList = gson.fromJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonToList, "{\n            val gson =\u2026on(value, type)\n        }");
            return (List<AdsFloorDetail>) jsonToList;
        } catch (Exception e) {
            return new ArrayList();
        }
    }
}
