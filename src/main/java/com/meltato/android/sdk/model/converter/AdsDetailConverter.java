/*
 * Turns a list of AdsDetail into a JSON string and back with Gson, substituting an empty string or
 * an empty list whenever conversion throws.
 */
package com.meltato.android.sdk.model.converter;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AdsDetailConverter {

    public final String fromList(List<AdsDetail> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The anonymous TypeToken keeps the generic element type that erasure would drop, so
            // Gson writes and reads AdsDetail objects rather than plain maps.
            Type type = new TypeToken<List<AdsDetail>>() {
            }.getType();
            Gson gson = new Gson();
            String json = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026on(value, type)\n        }");
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    public final List<AdsDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Type type = new TypeToken<List<AdsDetail>>() {
            }.getType();
            Gson gson = new Gson();
            Object jsonToList = gson.fromJson(value, type);
            // Gson gives null for blank input, which this check turns into an exception, so an
            // empty string also ends in an empty list.
            Intrinsics.checkNotNullExpressionValue(jsonToList, "{\n            val gson =\u2026on(value, type)\n        }");
            return (List<AdsDetail>) jsonToList;
        } catch (Exception e) {
            return new ArrayList();
        }
    }
}
