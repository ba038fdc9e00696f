/*
 * Base for ad holders that log lifecycle events for one ad slot. It keeps the last known ad name,
 * screen and extra text. Each track method first merges its arguments into that state, then logs
 * one event through AdsHelper.logAdEventWithCount using the fixed action name. Because merged
 * values persist, a later event with blank arguments reuses what an earlier call stored, so the
 * order of calls shapes what gets logged. Start-load, loaded and load-fail events are logged as
 * load actions; click, close, impression, show-fail and showed events are logged as show actions.
 */
package com.google.sdk_bmik;

import app.core.AdsHelper;
import app.core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

public abstract class AdsTrackingBase extends BaseAdsHolder {
    /**
     * Last non-blank ad name merged in; every event is sent with it.
     */
    public String adsName;
    /**
     * Optional free text. It may be null from the constructor or initParams, and the track methods
     * overwrite it only with a non-blank value.
     */
    public String extra;
    /**
     * Category sent with every event; among this class's methods, only the constructor assigns it.
     */
    public ActionAdsName actionName;
    /**
     * Last non-blank screen name merged in; every event is sent with it.
     */
    public String trackingScreen;
    /**
     * Only extra may be null; the other three arguments are checked and throw if null.
     */
    public AdsTrackingBase(String trackingScreen, ActionAdsName actionAdsName, String adsName, String extra) {
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(actionAdsName, "actionAdsName");
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        this.trackingScreen = trackingScreen;
        this.actionName = actionAdsName;
        this.adsName = adsName;
        this.extra = extra;
    }

    /**
     * Resets the values later events are merged into.
     */
    public final void initParams(String adsName, String trackingScreen, String extra) {
        // Unlike the track methods, this overwrites unconditionally and has no null checks, so
        // blank or null values replace the stored ones. No event is logged.
        this.adsName = adsName;
        this.trackingScreen = trackingScreen;
        this.extra = extra;
    }

    /**
     * Merge rule shared by every track method: a blank adsName or trackingScreen keeps the stored
     * value, and a null or blank extra keeps the stored extra. Example: with stored ("admob",
     * "home", "e1"), trackClick("", "settings", null) logs name admob, screen settings and extra
     * e1, and leaves those three values stored for the next event.
     */
    public void trackClick(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        // z stays true only for a non-null, non-blank extra. The null test comes first, so isBlank
        // never receives null.
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        // Logs a CLICKED status under the show action, built from the merged fields rather than
        // the raw arguments.
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.CLICKED,
                this.trackingScreen,
                ActionWithAds.SHOW_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Uses the same merge as trackClick and records a CLOSE status under the show action.
     */
    public void trackClose(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.CLOSE,
                this.trackingScreen,
                ActionWithAds.SHOW_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Same merge; records IMPRESSION under the show action.
     */
    public void trackImpression(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.IMPRESSION,
                this.trackingScreen,
                ActionWithAds.SHOW_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Same merge; records LOAD_FAIL under the load action. trackShowFail, by contrast, logs its
     * failure under the show action.
     */
    public void trackLoadFail(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.LOAD_FAIL,
                this.trackingScreen,
                ActionWithAds.LOAD_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Same merge; records LOADED under the load action.
     */
    public void trackLoaded(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.LOADED,
                this.trackingScreen,
                ActionWithAds.LOAD_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Same merge; records SHOW_FAIL under the show action.
     */
    public void trackShowFail(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.SHOW_FAIL,
                this.trackingScreen,
                ActionWithAds.SHOW_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Same merge; records SHOWED under the show action.
     */
    public void trackShowed(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        String str2 = extra;
        boolean z = true;
        if (str2 == null || StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.SHOWED,
                this.trackingScreen,
                ActionWithAds.SHOW_ADS,
                this.adsName,
                this.extra);
    }

    /**
     * Same merge; records START_LOAD under the load action.
     */
    public void trackStartLoad(String adsName, String trackingScreen, String extra) {
        Intrinsics.checkNotNullParameter(adsName, "adsName");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        if (!StringsKt.isBlank(adsName)) {
            this.adsName = adsName;
        }
        if (!StringsKt.isBlank(trackingScreen)) {
            this.trackingScreen = trackingScreen;
        }
        // Same test as the flag in the other methods, written as a single condition.
        if (extra != null && !StringsKt.isBlank(extra)) {
            this.extra = extra;
        }
        AdsHelper.logAdEventWithCount(
                AppContextHolder.getInstance().getContext(),
                this.actionName,
                StatusAdsResult.START_LOAD,
                this.trackingScreen,
                ActionWithAds.LOAD_ADS,
                this.adsName,
                this.extra);
    }
}
