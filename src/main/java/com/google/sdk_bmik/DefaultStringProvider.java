/*
 * Looks up a default string for a key from the SDK data holder and returns it; INSTANCE is the
 * single shared instance. A blank key, a null result and a failed lookup all become an empty
 * string.
 */
package com.google.sdk_bmik;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.core.SDKDataHolder;

public final class DefaultStringProvider {

    public static final DefaultStringProvider INSTANCE = new DefaultStringProvider();

    public final String override(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean isBlank = StringsKt.isBlank(str);
        String string = "";
        if (isBlank) {
            return "";
        }
        String defaultString = "";
        // Any throwable from the lookup is caught, so callers get an empty string instead of an
        // exception, since defaultString still holds its empty starting value when the call
        // throws.
        try {
            defaultString = SDKDataHolder.Companion.getDefaultString(str);
            if (defaultString == null) {
                defaultString = "";
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                ResultKt.createFailure(th);
            } catch (Exception unused) {
                return string;
            }
        }
        string = defaultString;
        return string;
    }
}
