/*
 * Stores an ArrayList of FullAdsDetails as a Gson JSON string and rebuilds it, returning an empty
 * string or a new empty ArrayList on any exception.
 */
package com.meltato.android.sdk.model.converter;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FullAdsDetailConverter {

    public final String fromList(ArrayList<FullAdsDetails> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {
            }.getType();
            Gson gson = new Gson();
            String json = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026on(value, type)\n        }");
            return json;
        } catch (Exception e) {
            // An empty string from here, when passed to toList, makes Gson return null, so it
            // comes back as an empty list.
            return "";
        }
    }

    public final ArrayList<FullAdsDetails> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The token names ArrayList itself, so Gson constructs an ArrayList and the cast below
            // holds; text such as [] gives an empty list, blank text gives null and hits the
            // catch.
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {
            }.getType();
            Gson gson = new Gson();
            Object jsonToList = gson.fromJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonToList, "{\n            val gson =\u2026on(value, type)\n        }");
            return (ArrayList<FullAdsDetails>) jsonToList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
