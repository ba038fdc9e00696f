/*
 * Builds Firebase Analytics event bundles for screens, app flows, retention and ad actions, and
 * sends each one through logFirebaseEvent. That method is the single place that checks the
 * controller's analytics-off flag and resolves a Context. Most builders add a status_internet
 * value from UtilsAds.f(), as either a boolean or the strings _yes/_no, then copy caller Pairs in
 * as string parameters. Every public method except trackAdjustEvent catches its own exceptions, so
 * a failure to log does not reach the caller.
 */
package com.google.sdk_bmik;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.core.AdsCache;
import app.core.AdsController;
import kotlin.Pair;
import app.core.AppContextHolder;
import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.model.dto.TrackingEventName;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AnalyticsTracker {
    /**
     * Shared instance; the class has no fields, so any method can be called on it without setup or
     * ordering.
     */
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    public final void logFirebaseEvent(Context ctx, String eventName, Bundle params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        try {
            // Returns before touching Firebase when the controller has SDK analytics disabled, so
            // this one flag silences every builder below.
            if (AdsController.Companion.getInstance().getMDisableSdkAnalytics()) {
                return;
            }
            FirebaseAnalytics instance2 = null;
            // A null ctx falls back to the context held by AppContextHolder; if that is null as
            // well, nothing is logged and nothing is thrown.
            Context context = ctx == null ? AppContextHolder.getInstance().getContext() : ctx;
            if (context != null) {
                instance2 = FirebaseAnalytics.getInstance(context);
            }
            FirebaseAnalytics analytics = instance2;
            if (analytics != null) {
                analytics.logEvent(eventName, params);
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Any failure here, including one from Firebase, is wrapped as a Result failure and
            // discarded, so sending an event never throws.
            ResultKt.createFailure(th);
        }
    }

    public final void logIgnoreUserBilling(Context ctx, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            AdsLogger.logDebug("logIgnoreUserBilling: " + value);
            Bundle bundle = new Bundle();
            bundle.putString("user_detail", value);
            // Sent as event user_billing with only a user_detail parameter; unlike most builders
            // here, no internet status is added.
            logFirebaseEvent(ctx, "user_billing", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logScreen(Context ctx, String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        try {
            AdsLogger.logDebug("logScreen: " + screen);
            Bundle bundle = new Bundle();
            bundle.putString("screen", screen);
            // Unlike logOpenScreen, this open_screen event carries only the screen name, with no
            // status_internet or timestamp.
            logFirebaseEvent(ctx, "open_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logEventScreen(Context ctx, String function_name, String screen_name, String from) {
        ArgChecks.requireAllNonNull(function_name, "function_name", screen_name, "screen", from, "from");
        try {
            AdsLogger.logDebug("logEventScreen: " + function_name);
            // Stored as a boolean here, while the Pair-based trackers store the same check as the
            // strings _yes or _no.
            boolean status = UtilsAds.f();
            Bundle bundle = new Bundle();
            bundle.putBoolean("status_internet", status);
            bundle.putString("function_name", function_name);
            bundle.putString("from", from);
            // screen_name becomes the Firebase event name itself, not a parameter; function_name
            // and from go in as parameters.
            logFirebaseEvent(ctx, screen_name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void trackAllApp(Context ctx, String eventName, Pair... param) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        try {
            Bundle bundle = new Bundle();
            boolean status = UtilsAds.f();
            // status_internet is put before the Pairs, so a caller Pair with the key
            // status_internet overwrites it.
            bundle.putString("status_internet", status ? "_yes" : "_no");
            for (Pair analyticsEvent : param) {
                // Both Pair parts are cast to String; a Pair holding another type throws
                // ClassCastException, which the catch below swallows, dropping the whole event.
                String str2 = (String) analyticsEvent.getFirst();
                String str3 = (String) analyticsEvent.getSecond();
                // Null Pair values are stored as unknown rather than skipped, so each key still
                // appears in the event.
                if (str3 == null) {
                    str3 = "unknown";
                }
                bundle.putString(str2, str3);
            }
            logFirebaseEvent(ctx, eventName, bundle);
            // The debug line is written after the event is handed to logFirebaseEvent, and it is
            // printed even when analytics is disabled.
            AdsLogger.logDebug("trackingAllApp: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logScreenAction(Context ctx, String function_name, String screen_name, String detail, String status) {
        ArgChecks.requireAllNonNull(function_name, "function_name", screen_name, "screen", detail, "detail");
        try {
            AdsLogger.logDebug("logScreenAction: " + function_name);
            boolean status2 = UtilsAds.f();
            Bundle bundle = new Bundle();
            bundle.putBoolean("status_internet", status2);
            // function_name and detail are joined with @; for example, play and 3 give play@3.
            // status is put as given, even when null.
            bundle.putString("function_name", function_name + '@' + detail);
            bundle.putString("status", status);
            // Wall-clock milliseconds at the moment of logging, letting events of the same name be
            // ordered.
            bundle.putLong("time_millis", System.currentTimeMillis());
            logFirebaseEvent(ctx, screen_name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void trackFlowApp(Context ctx, Pair... param) {
        Intrinsics.checkNotNullParameter(param, "param");
        try {
            Bundle bundle = new Bundle();
            for (Pair analyticsEvent : param) {
                String str2 = (String) analyticsEvent.getFirst();
                String str3 = (String) analyticsEvent.getSecond();
                if (str3 == null) {
                    str3 = "unknown";
                }
                bundle.putString(str2, str3);
            }
            // status_internet is put after the Pairs here, so it overrides any caller Pair with
            // that key, the reverse of trackAllApp.
            boolean status = UtilsAds.f();
            bundle.putString("status_internet", status ? "_yes" : "_no");
            // The event name is fixed to TrackingEventName.FLOW_IN_APP, so callers only choose the
            // parameters.
            logFirebaseEvent(ctx, TrackingEventName.FLOW_IN_APP.getValue(), bundle);
            AdsLogger.logDebug("trackingFlowApp: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logOpenScreen(Context ctx, String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        try {
            AdsLogger.logDebug("logScreen: " + screen);
            boolean status = UtilsAds.f();
            Bundle bundle = new Bundle();
            // Same open_screen event name as logScreen, but this variant also adds status_internet
            // and time_millis.
            bundle.putBoolean("status_internet", status);
            bundle.putLong("time_millis", System.currentTimeMillis());
            bundle.putString("screen", screen);
            logFirebaseEvent(ctx, "open_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void trackFlowStart(Context ctx, Pair... param) {
        Intrinsics.checkNotNullParameter(param, "param");
        try {
            Bundle bundle = new Bundle();
            for (Pair analyticsEvent : param) {
                String str2 = (String) analyticsEvent.getFirst();
                String str3 = (String) analyticsEvent.getSecond();
                if (str3 == null) {
                    str3 = "unknown";
                }
                bundle.putString(str2, str3);
            }
            boolean status = UtilsAds.f();
            // As in trackFlowApp, status_internet is put last and overrides a caller Pair of the
            // same key.
            bundle.putString("status_internet", status ? "_yes" : "_no");
            logFirebaseEvent(ctx, TrackingEventName.FLOW_START.getValue(), bundle);
            // The debug label matches trackFlowApp's, so in the log the two are told apart only by
            // the bundle contents; Firebase sees FLOW_START instead.
            AdsLogger.logDebug("trackingFlowApp: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void trackAllAppEvent(Context ctx, TrackingEventName eventName, Pair... param) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        try {
            Bundle bundle = new Bundle();
            boolean status = UtilsAds.f();
            bundle.putString("status_internet", status ? "_yes" : "_no");
            for (Pair analyticsEvent : param) {
                String str2 = (String) analyticsEvent.getFirst();
                String str3 = (String) analyticsEvent.getSecond();
                if (str3 == null) {
                    str3 = "unknown";
                }
                bundle.putString(str2, str3);
            }
            // Same bundle as trackAllApp, with the event name taken from the TrackingEventName
            // enum value.
            logFirebaseEvent(ctx, eventName.getValue(), bundle);
            AdsLogger.logDebug("trackingAllApp: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logRetention(Context ctx) {
        try {
            Bundle bundle = new Bundle();
            // Stays 0 if the package lookup throws, so a failed lookup is reported as d0.
            long day = 0;
            try {
                PackageManager packageManager = null;
                if (ctx != null) {
                    packageManager = ctx.getPackageManager();
                }
                // packageManager is non-null only when ctx is, so getPackageName is never called
                // on a null ctx here.
                PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(ctx.getPackageName(), 0) : null;
                if (packageInfo != null) {
                    long start = packageInfo.firstInstallTime;
                    // Whole days since first install, rounded down; for example, 10.5 days elapsed
                    // gives 10.
                    day = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start);
                } else {
                    // No install time available: counts from now
                    long start = System.currentTimeMillis();
                    day = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start);
                }
            } catch (Exception e) {
            }
            String str = "d" + day;
            // Days 8 to 13 map to d$8+ and days 14 to 29 map to d$14+; every other count keeps its
            // number, so day 5 gives d5 and day 45 gives d45.
            if (8 <= day && day < 14) {
                str = "d$8+";
            } else if (14 <= day && day < 30) {
                str = "d$14+";
            }
            bundle.putString("day", str);
            logFirebaseEvent(ctx, "retention", bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void logAdsAction(Context ctx, ActionAdsName actionName, StatusAdsResult statusResult, String scrName, ActionWithAds actionWithAds, String platformAds, String adsCustomId, String scriptName, Pair... multiValue) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(scrName, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        Intrinsics.checkNotNullParameter(adsCustomId, "adsCustomId");
        Intrinsics.checkNotNullParameter(multiValue, "otherParam");
        try {
            Bundle bundle = new Bundle();
            boolean status = UtilsAds.f();
            // Standard keys are put first, so a multiValue Pair with the same key overwrites any
            // of them.
            bundle.putString("status_internet", status ? "_yes" : "_no");
            bundle.putString("action_name", actionName.getValue());
            // The screen name is prefixed with an underscore; for example, home becomes _home.
            bundle.putString("status_Ad_position", '_' + scrName);
            bundle.putString("status_result", statusResult.getValue());
            bundle.putString("action_ads", actionWithAds.getValue());
            bundle.putString("ads_name", platformAds == null ? "unknown" : platformAds);
            // ads_custom_id and script_name are added only when non-blank, so a blank value leaves
            // the key out instead of sending it.
            if (!StringsKt.isBlank(adsCustomId)) {
                bundle.putString("ads_custom_id", adsCustomId);
            }
            if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
                bundle.putString("script_name", String.valueOf(scriptName));
            }
            if (multiValue.length != 0) {
                // Unlike the other trackers, null Pair values are put as null rather than unknown;
                // a cast failure stops the loop but is caught here, so the event is still sent
                // with the keys added so far.
                try {
                    for (Pair analyticsEvent : multiValue) {
                        bundle.putString((String) analyticsEvent.getFirst(), (String) analyticsEvent.getSecond());
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            // Every ad action goes to the single AD_TRACK event, where action_name and
            // status_result tell them apart.
            logFirebaseEvent(ctx, TrackingEventName.AD_TRACK.getValue(), bundle);
            AdsLogger.logDebug("trackingAllAds: " + actionName.getValue() + ',' + actionWithAds.getValue() + ',' + platformAds + ',' + statusResult.getValue() + ',' + scrName + ',' + adsCustomId + ",script_name=" + scriptName + ',' + (status ? "_yes" : "_no"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (statusResult == StatusAdsResult.CLICKED) {
                AnalyticsTracker analyticsTracker = instance;
                ArrayList<String> adjustTokens = AdsCache.tokenAdjust;
                analyticsTracker.trackAdjustEvent("");
            }
            Unit unit2 = Unit.INSTANCE;
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        try {
            if (statusResult == StatusAdsResult.IMPRESSION) {
                AnalyticsTracker analyticsTracker2 = instance;
                ArrayList<String> adjustTokens2 = AdsCache.tokenAdjust;
                analyticsTracker2.trackAdjustEvent("");
            }
            Unit unit3 = Unit.INSTANCE;
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
    }

    /**
     * Same AD_TRACK layout as logAdsAction, but without ads_name, ads_custom_id or script_name;
     * any extra fields come only from multiValue.
     */
    public final void logAdsActionMulti(Context ctx, ActionAdsName actionName, StatusAdsResult statusResult, String scrName, ActionWithAds actionWithAds, Pair... multiValue) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(scrName, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        Intrinsics.checkNotNullParameter(multiValue, "multiValue");
        try {
            Bundle bundle = new Bundle();
            boolean status = UtilsAds.f();
            bundle.putString("status_internet", status ? "_yes" : "_no");
            bundle.putString("action_name", actionName.getValue());
            bundle.putString("status_Ad_position", '_' + scrName);
            bundle.putString("status_result", statusResult.getValue());
            bundle.putString("action_ads", actionWithAds.getValue());
            // There is no inner try here, so a non-String Pair drops the whole event through the
            // outer catch.
            for (Pair analyticsEvent : multiValue) {
                bundle.putString((String) analyticsEvent.getFirst(), (String) analyticsEvent.getSecond());
            }
            logFirebaseEvent(ctx, TrackingEventName.AD_TRACK.getValue(), bundle);
            // The Pair list exists only to print the debug line.
            List list = ArraysKt.toList(multiValue);
            AdsLogger.logDebug("trackingAllAds: " + actionName.getValue() + ',' + actionWithAds.getValue() + ',' + statusResult.getValue() + ',' + scrName + ",multi=" + list + ',' + (status ? "_yes" : "_no"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (statusResult == StatusAdsResult.CLICKED) {
                AnalyticsTracker analyticsTracker = instance;
                ArrayList<String> adjustTokens = AdsCache.tokenAdjust;
                analyticsTracker.trackAdjustEvent("");
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            if (statusResult == StatusAdsResult.IMPRESSION) {
                AnalyticsTracker analyticsTracker2 = instance;
                ArrayList<String> adjustTokens2 = AdsCache.tokenAdjust;
                analyticsTracker2.trackAdjustEvent("");
            }
            Unit unit2 = Unit.INSTANCE;
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }

    public final void trackAdjustEvent(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Blank tokens return before any AdjustEvent is created.
        if (StringsKt.isBlank(token)) {
            return;
        }
        // Not wrapped in a try, so an exception from Adjust propagates to whoever calls this
        // directly.
        Adjust.trackEvent(new AdjustEvent(token));
    }

    public final void trackCustomizeEvent(Context ctx, String eventName, Pair... param) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        try {
            Bundle bundle = new Bundle();
            boolean status = UtilsAds.f();
            bundle.putString("status_internet", status ? "_yes" : "_no");
            for (Pair analyticsEvent : param) {
                String str2 = (String) analyticsEvent.getFirst();
                String str3 = (String) analyticsEvent.getSecond();
                if (str3 == null) {
                    str3 = "unknown";
                }
                bundle.putString(str2, str3);
            }
            // Same bundle layout as trackAllApp with a caller-chosen event name; only the debug
            // label differs.
            logFirebaseEvent(ctx, eventName, bundle);
            AdsLogger.logDebug("customizeTracking: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
