/*
 * Starts the AppLovin SDK with MAX mediation and reports whether the AppLovin classes can be
 * loaded. initSdk logs a failure instead of throwing. Completion is only logged by the callback,
 * so callers are not told when initialization finishes.
 */
package com.google.sdk_bmik;

import android.content.Context;

import kotlin.ResultKt;
import app.core.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitializer {
    public static final AppLovinInitializer instance = new AppLovinInitializer();

    public final void initSdk(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Object result;
        try {
            AdsLogger.logDebug("AppLovinSdk start init");
            // The mediation provider is set on the SDK instance before initializeSdk is called.
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity, configuration -> initSdk$lambda$0(configuration));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A thrown error is unwrapped from the Result failure and its message logged; on success
        // nothing further happens.
        Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (e != null) {
            EnumUtils.logMessage("AppLovinSdk init fail:", e.getMessage());
        }
    }

    public static final void initSdk$lambda$0(AppLovinSdkConfiguration configuration) {
        AdsLogger.logDebug("AppLovinSdk initialized");
    }

    public final boolean isSdkInitialized() {
        Object result;
        boolean z = true;
        try {
            // Only checks that the AppLovinSdk class can be loaded, not that initSdk ran or
            // finished; if the class is missing, the result is false.
            Class.forName(AppLovinSdk.class.getName());
            AdsLogger.logDebug("AppLovinSdk has Init");
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            AdsLogger.logDebug("AppLovinSdk not Init");
            return false;
        }
        return z;
    }
}
