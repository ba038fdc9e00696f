/*
 * Reacts to rewarded-ad lifecycle events for an AdsManager. A dismiss, a show failure or a load
 * failure each call loadRewardedAds for the activity with screen home, but only while the
 * manager's reload option is enabled. Load start and loaded only check their arguments, and loaded
 * also logs. Every method rejects null for its three string arguments.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdsListener implements AdsEventTracker {
    public final AdsManager controller;
    public final Activity activity;

    public RewardAdsListener(AdsManager controller2, Activity activity2) {
        this.controller = controller2;
        this.activity = activity2;
    }

    public final void trackDismiss(String image, String source, String placement) {
        ArgChecks.requireAllNonNull(image, "param", source, "typeAds", placement, "trackingScreen");
        // The reload option is read on each event, so changing it takes effect on the next
        // callback.
        if (this.controller.getMEnableReloadRewardedAds()) {
            this.controller.loadRewardedAds(this.activity, "home");
        }

    }

    public final void trackLoadStart(String width, String program, String placement) {
        ArgChecks.requireAllNonNull(width, "param", program, "typeAds", placement, "trackingScreen");

    }

    public final void trackShowFailed(String s, String s1, String s2) {
        ArgChecks.requireAllNonNull(s, "param", s1, "typeAds", s2, "trackingScreen");
        if (this.controller.getMEnableReloadRewardedAds()) {
            this.controller.loadRewardedAds(this.activity, "home");
        }

    }

    public final void trackLoadFailed(String resolution, String source, String destination) {
        Intrinsics.checkNotNullParameter(resolution, "param");
        Intrinsics.checkNotNullParameter(source, "typeAds");
        Intrinsics.checkNotNullParameter(destination, "trackingScreen");
        AdsLogger.logDebug("CoreController_ RewardAdFailed");
        // With reload enabled, every load failure starts a new load, so a unit that keeps failing
        // keeps being reloaded.
        if (this.controller.getMEnableReloadRewardedAds()) {
            this.controller.loadRewardedAds(this.activity, "home");
        }

    }

    public final void trackLoaded(String s, String s1, String s2) {
        Intrinsics.checkNotNullParameter(s, "param");
        Intrinsics.checkNotNullParameter(s1, "typeAds");
        Intrinsics.checkNotNullParameter(s2, "trackingScreen");
        AdsLogger.logDebug("CoreController_ RewardAdLoaded");
    }
}
