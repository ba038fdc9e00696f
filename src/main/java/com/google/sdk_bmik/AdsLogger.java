/*
 * Writes debug and error lines to the Android log under one tag, and only while the controller's
 * getBmSdkDm flag is true. Each call takes a stack trace, captureCaller copies the caller's file,
 * method and line into the static fields, and formatMessage then reads those fields. captureCaller
 * must run before formatMessage so the prefix matches the current call. The fields are shared
 * statics that every enabled call overwrites.
 */
package com.google.sdk_bmik;

import android.util.Log;

import app.core.AdsController;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class AdsLogger {
    public static String fileName = "";
    public static String methodName = "";
    public static String lineNumber = "";

    public static final AdsLogger INSTANCE = new AdsLogger();

    public static final void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        if (!AdsController.getInstance().getBmSdkDm()) {
            return;
        }
        AdsLogger adsLogger = INSTANCE;

        // The trace is taken inside logDebug, so element 0 is logDebug and element 1 is whoever
        // called it.
        StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTraceElements, "Throwable().stackTrace");
        adsLogger.captureCaller(stackTraceElements);
        Log.d("sdk_ads_tag", fileName + adsLogger.formatMessage(message));
    }

    public static final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        if (!AdsController.getInstance().getBmSdkDm()) {
            return;
        }
        AdsLogger adsLogger = INSTANCE;

        StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTraceElements, "Throwable().stackTrace");
        adsLogger.captureCaller(stackTraceElements);
        Log.e("sdk_ads_tag", fileName + adsLogger.formatMessage(message));
    }

    public final void captureCaller(StackTraceElement[] myStackTraceElements) {
        try {
            // Index 1 is used for all three values. If the trace is shorter, getOrNull gives null
            // and the fields become the string "null" or "0".
            StackTraceElement fileNameElement = (StackTraceElement) ArraysKt.getOrNull(myStackTraceElements, 1);
            fileName = String.valueOf(fileNameElement != null ? fileNameElement.getFileName() : null);
            StackTraceElement methodNameElement = (StackTraceElement) ArraysKt.getOrNull(myStackTraceElements, 1);
            methodName = String.valueOf(methodNameElement != null ? methodNameElement.getMethodName() : null);
            StackTraceElement lineNumberElement = (StackTraceElement) ArraysKt.getOrNull(myStackTraceElements, 1);
            lineNumber = String.valueOf(lineNumberElement != null ? lineNumberElement.getLineNumber() : 0);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    public final String formatMessage(String message) {
        String str = (new StringBuffer("[")).append(methodName).append(":").append(lineNumber).append("]").append(message).toString();
        Intrinsics.checkNotNullExpressionValue(str, "buffer.toString()");
        return str;
    }
}
