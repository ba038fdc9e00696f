/*
 * Serialises one BackUpAdsDto to JSON with Gson and parses it back, yielding an empty string or a
 * fresh BackUpAdsDto when either step throws.
 */
package com.meltato.android.sdk.model.converter;

import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

public final class BackupDetailConverter {

    public final String fromList(BackUpAdsDto value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            new Gson();
            String json = new Gson().toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            val gson =\u2026).toJson(value)\n        }");
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    public final BackUpAdsDto toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Object fromJson = gson.fromJson(value, BackUpAdsDto.class);
            // Blank or literal null input makes Gson return null, which fails this check and
            // reaches the catch, so toList never returns null.
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n            Gson().fro\u2026to::class.java)\n        }");
            return (BackUpAdsDto) fromJson;
        } catch (Exception e) {
            return new BackUpAdsDto();
        }
    }
}
