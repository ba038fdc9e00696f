package com.google.sdk_bmik;

import app.core.CoroutineUtils;
import app.core.Preconditions;
import app.core.StringPrefixes;
import app.core.Unit;

import com.meltato.android.sdk.core.SDKDataHolder;

public final class DefaultStringProvider {

    public static final DefaultStringProvider INSTANCE = new DefaultStringProvider();

    /**
     * Returns "" for blank input, a null lookup or a failed lookup; failures are reported, not
     * thrown.
     */
    public final String override(String str) {
        Preconditions.checkParameter(str, "<this>");
        boolean isBlank = StringPrefixes.isBlankString(str);
        String string = "";
        if (isBlank) {
            return "";
        }
        String defaultString = "";
        try {
            defaultString = SDKDataHolder.Companion.getDefaultString(str);
            if (defaultString == null) {
                defaultString = "";
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                CoroutineUtils.reportError(th);
            } catch (Exception unused) {
                return string;
            }
        }
        string = defaultString;
        return string;
    }
}
