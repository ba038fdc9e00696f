/*
 * Adapts tracker callbacks to the rewarded manager's load listener. Each forwarding method checks
 * its three arguments for null, then reports under this listener's own screenName and the AdMob
 * name. Only the incoming screen argument is passed on; the first two arguments are checked but
 * not forwarded.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsName;

import java.util.Objects;

public final class AdsTrackingListener implements AdsEventTracker {
    public final RewardedManager manager;
    /**
     * Sent as the first argument of every forwarded event, in place of the caller's placement.
     */
    public final String screenName;

    public AdsTrackingListener(RewardedManager rewardedManager, String str) {
        this.manager = rewardedManager;
        this.screenName = str;
    }

    @Override
    public void trackDismiss(String adsId, String placement, String screen) {
        ArgChecks.requireAllNonNull(adsId, "param", placement, "typeAds", screen, "trackingScreen");
        RewardedManager rewardedManager = this.manager;
        // Dismiss and show-fail events go through the manager's adsLoadListener. The load events
        // below use the same listener with the same argument order.
        rewardedManager.adsLoadListener.trackDismiss(this.screenName, AdsName.AD_MOB.getValue(), screen);
        Objects.requireNonNull(rewardedManager);
    }

    @Override
    public void trackLoadStart(String param, String typeAds, String trackingScreen) {
        ArgChecks.requireAllNonNull(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
    }

    @Override
    public void trackShowFailed(String placement, String typeAds, String screen) {
        ArgChecks.requireAllNonNull(placement, "param", typeAds, "typeAds", screen, "trackingScreen");
        RewardedManager rewardedManager = this.manager;
        rewardedManager.adsLoadListener.trackShowFailed(this.screenName, AdsName.AD_MOB.getValue(), screen);
        Objects.requireNonNull(rewardedManager);
    }

    @Override
    public void trackLoadFailed(String placement, String typeAds, String screen) {
        ArgChecks.requireAllNonNull(placement, "param", typeAds, "typeAds", screen, "trackingScreen");
        this.manager.adsLoadListener.trackLoadFailed(this.screenName, AdsName.AD_MOB.getValue(), screen);
    }

    @Override
    public void trackLoaded(String placement, String typeAds, String screen) {
        ArgChecks.requireAllNonNull(placement, "param", typeAds, "typeAds", screen, "trackingScreen");
        this.manager.adsLoadListener.trackLoaded(this.screenName, AdsName.AD_MOB.getValue(), screen);
    }
}
