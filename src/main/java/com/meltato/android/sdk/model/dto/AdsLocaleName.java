/*
 * Three locale constants, each with a lowercase code string; setValue rejects null but otherwise
 * rewrites that shared constant's code for the whole process.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsLocaleName {
    VI("vi"),
    KR("kr"),
    US("us");

    private String value;

    AdsLocaleName(String value) {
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
