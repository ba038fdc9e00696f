/*
 * Loads and shows rewarded ads from several networks and reports each outcome to AdsEventTracker
 * listeners. showRewardFromList picks the first IN_APP entry of a configured list and dispatches
 * it by network name and ad type to the AdMob, Ad Manager, IronSource or MAX loader, then also
 * starts a backup rewarded interstitial load when a backup id is configured; showBackupReward
 * loads from the backup config held by AdsController instead. The load calls hand their results to
 * separate callback objects. showRewardedAd later shows the first ready source in a fixed order
 * and routes the earned reward to the ShowAdsListener held at that moment. When the matching ad is
 * already held, the primary loaders report loaded instead of requesting again, and the backup
 * interstitial loader just returns.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsController;
import app.core.AdsHelper;
import kotlin.jvm.internal.Intrinsics;
import ads.sdk.core.ShowAdsListener;
import kotlin.text.StringsKt;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.ScreenAds;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class RewardedManager {
    public static RewardedManager instance;
    public static final RewardedManagerCompanion companion = new RewardedManagerCompanion();

    /**
     * Receives load and show outcomes for primary loads; the constructor requires it to be
     * non-null.
     */
    public AdsEventTracker adsLoadListener;
    /**
     * Receives outcomes of backup loads (isBackUp true); it stays null until showBackupReward sets
     * it, and the backup paths skip reporting while it is null.
     */
    public AdsEventTracker backUpLoadListener;
    /**
     * Tracking screen of the latest showRewardedAd call; showBackupReward reports with this stored
     * value rather than its own trackingScreen argument.
     */
    public String trackingScreen = "";
    /**
     * Ready ads: showRewardedAd tries them after IronSource in the order interstitial, normal,
     * backup, and the loaders treat a non-null value as already loaded.
     */
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public RewardedInterstitialAd backupRewardedInterstitialAd;
    /**
     * The reward handlers read this at reward time, so a later show replaces the target of an
     * earlier show's reward.
     */
    public ShowAdsListener adsListener;

    public RewardedManager(AdsEventTracker adsLoadListener) {
        Intrinsics.checkNotNullParameter(adsLoadListener, "adsLoadListener");
        this.adsLoadListener = adsLoadListener;
    }

    // Shows the first available rewarded ad: IronSource, rewarded interstitial, rewarded, then backup
    public final void showRewardedAd(
            Activity activity,
            String screen,
            String trackingScreen,
            ShowAdsListener adsListener) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");

        // Both values are stored before any check, so even a failed show replaces the previous
        // tracking screen and listener.
        this.trackingScreen = trackingScreen;
        // The reward of this show goes to this listener.
        this.adsListener = adsListener;

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            adsLoadListener.trackShowFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        // canShowAds gates every show; a refusal is reported as a failed show under the AdMob
        // name.
        if (!UtilsAds.canShowAds()) {
            adsLoadListener.trackShowFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        // PRE_SHOW is logged only after both checks pass, before a source is chosen.
        AdsHelper.logAdEvent(activity, ActionAdsName.REWARDED, StatusAdsResult.PRE_SHOW, this.trackingScreen, ActionWithAds.SHOW_ADS, null);

        // IronSource goes first; its show takes the tracking screen as the placement name, and its
        // reward does not pass through the reward lambdas below.
        if (com.ironsource.mediationsdk.IronSource.isRewardedVideoAvailable()) {
            com.ironsource.mediationsdk.IronSource.showRewardedVideo(trackingScreen);
        } else if (rewardedInterstitialAd != null) {
            RewardedInterstitialAd rewardedInterstitialAd = this.rewardedInterstitialAd;
            // Each show passes a lambda that forwards the RewardItem to notifyRewardEarned.
            rewardedInterstitialAd.show(activity2, rewardItem -> onRewardEarnedInterstitial(this, rewardItem));
        } else if (rewardedAd != null) {
            RewardedAd rewardedAd = this.rewardedAd;
            rewardedAd.show(activity2, rewardItem -> onRewardEarnedMain(this, rewardItem));
        } else if (backupRewardedInterstitialAd != null) {
            RewardedInterstitialAd backupRewardedInterstitialAd = this.backupRewardedInterstitialAd;
            backupRewardedInterstitialAd.show(activity2, rewardItem -> onRewardEarnedBackup(this, rewardItem));
        } else {
            // With no ready source the show is reported as failed.
            adsLoadListener.trackShowFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
        }
    }

    /**
     * Requests an AdMob rewarded ad for the given unit id; isBackUp chooses whether outcomes go to
     * backUpLoadListener or adsLoadListener, and the callback receives the same flag, screens and
     * script name.
     */
    public final void loadAdMobRewarded(
            Activity activity,
            String screen,
            String adsId,
            boolean isBackUp,
            String trackingScreen,
            AdsScriptName adsScriptName) {

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            // Backup failures are dropped without a report when no backup listener has been set.
            if (isBackUp) {
                AdsEventTracker adsEventTracker = this.backUpLoadListener;
                if (adsEventTracker != null) {
                    adsEventTracker.trackLoadFailed(
                            screen,
                            AdsName.AD_MOB.getValue(),
                            trackingScreen);
                }
            } else {
                adsLoadListener.trackLoadFailed(
                        screen,
                        AdsName.AD_MOB.getValue(),
                        trackingScreen);
            }
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            return;
        }

        // Any held rewardedAd, whether it came from AdMob or Ad Manager, counts as loaded here, so
        // no new request is made.
        if (rewardedAd != null) {
            if (isBackUp) {
                AdsEventTracker adsEventTracker = this.backUpLoadListener;
                if (adsEventTracker != null) {
                    adsEventTracker.trackLoaded(
                            screen,
                            AdsName.AD_MOB.getValue(),
                            trackingScreen);
                }
            } else {
                adsLoadListener.trackLoaded(
                        screen,
                        AdsName.AD_MOB.getValue(),
                        trackingScreen);
            }
            return;
        }

        AdRequest adId = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adId, "Builder().build()");
        // The callback receives the original activity argument along with the checked one used for
        // the request.
        RewardedAd.load(activity2, adsId, adId, new RewardedLoadCallback(this, isBackUp, screen, trackingScreen, activity, adsScriptName));
    }

    /**
     * Requests an AdMob rewarded interstitial; outcomes always go to adsLoadListener, since this
     * loader has no backup path.
     */
    public final void loadAdMobRewardedInterstitial(
            Activity activity,
            String screen,
            String adId,
            String trackingScreen,
            AdsScriptName adsScriptName) {
        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        // Only the primary interstitial field is checked; a held backup interstitial does not
        // count.
        if (rewardedInterstitialAd != null) {
            adsLoadListener.trackLoaded(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        AdRequest adsId = new AdRequest.Builder().build();
        // Here adId is the ad unit string and adsId the built request.
        RewardedInterstitialAd.load(activity2, adId, adsId, new RewardedInterstitialLoadCallback2(this, activity, trackingScreen, adsScriptName, screen));
    }

    /**
     * Follows the same flow as loadAdMobRewarded but builds an AdManagerAdRequest, reports under
     * the Ad Manager name and uses RewardedAdLoadListener.
     */
    public final void loadAdManagerRewarded(
            Activity activity,
            String screen,
            String adsId,
            boolean isBackUp,
            String trackingScreen,
            AdsScriptName adsScriptName) {

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            if (isBackUp) {
                AdsEventTracker adsEventTracker = this.backUpLoadListener;
                if (adsEventTracker != null) {
                    adsEventTracker.trackLoadFailed(
                            screen,
                            AdsName.AD_MANAGER.getValue(),
                            trackingScreen);
                }
            } else {
                adsLoadListener.trackLoadFailed(
                        screen,
                        AdsName.AD_MANAGER.getValue(),
                        trackingScreen);
            }
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            return;
        }

        // This loader shares the rewardedAd field with the AdMob loader, so an ad from either
        // network satisfies this check.
        if (rewardedAd != null) {
            if (isBackUp) {
                AdsEventTracker adsEventTracker = this.backUpLoadListener;
                if (adsEventTracker != null) {
                    adsEventTracker.trackLoaded(
                            screen,
                            AdsName.AD_MANAGER.getValue(),
                            trackingScreen);
                }
            } else {
                adsLoadListener.trackLoaded(
                        screen,
                        AdsName.AD_MANAGER.getValue(),
                        trackingScreen);
            }
            return;
        }

        AdManagerAdRequest adId = new AdManagerAdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adId, "Builder().build()");
        RewardedAd.load(activity2, adsId, adId, new RewardedAdLoadListener(this, isBackUp, screen, trackingScreen, activity, adsScriptName));
    }

    /**
     * Follows the same flow as loadAdMobRewardedInterstitial with an AdManagerAdRequest, the Ad
     * Manager name and RewardedInterstitialLoadCallback3.
     */
    public final void loadAdManagerRewardedInterstitial(
            Activity activity,
            String screen,
            String adId,
            String trackingScreen,
            AdsScriptName adsScriptName) {

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MANAGER.getValue(),
                    trackingScreen);
            return;
        }

        if (rewardedInterstitialAd != null) {
            adsLoadListener.trackLoaded(
                    screen,
                    AdsName.AD_MANAGER.getValue(),
                    trackingScreen);
            return;
        }

        AdManagerAdRequest adsId = new AdManagerAdRequest.Builder().build();
        RewardedInterstitialAd.load(activity2, adId, adsId, new RewardedInterstitialLoadCallback3(this, activity, trackingScreen, adsScriptName, screen));
    }

    /**
     * Initialises IronSource for rewarded video with adsId as the app key and registers a
     * listener; the load result is reported by that listener, not here.
     */
    public final void loadIronSourceRewarded(
            Activity activity,
            String screen,
            String adsId,
            String trackingScreen) {

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_IRON.getValue(),
                    trackingScreen);
            return;
        }

        // A video that is already available is reported as loaded without initialising again.
        if (com.ironsource.mediationsdk.IronSource.isRewardedVideoAvailable()) {
            adsLoadListener.trackLoaded(
                    screen,
                    AdsName.AD_IRON.getValue(),
                    trackingScreen);
            return;
        }

        com.ironsource.mediationsdk.IronSource.init(activity, adsId, com.ironsource.mediationsdk.IronSource.AD_UNIT.REWARDED_VIDEO);
        com.ironsource.mediationsdk.IronSource.shouldTrackNetworkState(activity2, true);
        // The listener gets the original activity, this manager and both screen names.
        com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new IronRewardedListener(activity, this, screen, trackingScreen));
    }

    /**
     * Loads the backup rewarded interstitial into its own field; this method reports nothing
     * itself, and its callback gets null where a listener could go.
     */
    public final void loadRewardedInterstitialBackup(
            Activity activity,
            String screen,
            String adsId,
            String trackingScreen,
            AdsScriptName adsScriptName,
            AdsEventTracker adsTrackingListener) {

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            return;
        }

        // An existing backup interstitial blocks a new request.
        if (backupRewardedInterstitialAd != null) {
            return;
        }

        AdRequest adId = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity2, adsId, adId, new RewardedInterstitialLoadCallback(this, activity, trackingScreen, adsScriptName, null, screen));
    }

    /**
     * Reports a load failure under the MAX name when the activity is null; with an activity
     * present it returns without action.
     */
    public final void reportMaxContextError(Activity activity, String screen, String adsId, String trackingScreen) {
        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MAX.getValue(),
                    trackingScreen);
        }
    }

    /**
     * Checks the same sources in the same order showRewardedAd tries them, so true means a source
     * exists for it, subject to its canShowAds check.
     */
    public final boolean isRewardedAvailable() {
        return IronSource.isRewardedVideoAvailable()
                || rewardedInterstitialAd != null
                || rewardedAd != null
                || backupRewardedInterstitialAd != null;
    }

    /**
     * Loads a rewarded ad from the backup config held by AdsController when nothing is ready, with
     * the result going to backUpLoadListener; the early reports use the stored trackingScreen
     * field.
     */
    public final void showBackupReward(
            Activity activity,
            String screen,
            String trackingScreen) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    this.trackingScreen);
            return;
        }

        // Having any source already ready counts as success, reported under the AdMob name.
        if (isRewardedAvailable()) {
            adsLoadListener.trackLoaded(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    this.trackingScreen);
            return;
        }

        BackUpAdsDto otherRewardedAds = AdsController.getInstance().getOtherReward();
        // Both the network name and the unit id must be non-blank; empty or whitespace-only values
        // stop the load.
        if (StringsKt.isBlank(otherRewardedAds.getAdsName()) || StringsKt.isBlank(otherRewardedAds.getIdAds())) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.LOAD_ADS_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    this.trackingScreen);
            return;
        }

        // When isNotPremiumUser returns false the load stops, logged as USER_PREMIUM.
        if (!UtilsAds.isNotPremiumUser()) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.USER_PREMIUM);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    this.trackingScreen);
            return;
        }

        // Set before the load so the isBackUp path has a listener to report to; each call replaces
        // the previous one.
        backUpLoadListener = new AdsTrackingListener(this, screen);

        if (Intrinsics.areEqual(otherRewardedAds.getAdsName(), AdsName.AD_MOB.getValue())) {
            // For backup loads the screen string is passed as both the screen and the tracking
            // screen.
            loadAdMobRewarded(activity, screen, otherRewardedAds.getIdAds(), true, screen, AdsScriptName.REWARDED_ADMOB_BACKUP);
        } else if (Intrinsics.areEqual(otherRewardedAds.getAdsName(), AdsName.AD_MANAGER.getValue())) {
            loadAdManagerRewarded(activity, screen, otherRewardedAds.getIdAds(), true, screen, AdsScriptName.REWARDED_ADMANAGER_BACKUP);
        } else {
            // Any other network name in the backup config is treated as missing.
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.LOAD_ADS_NAME_NULL);
            adsLoadListener.trackLoadFailed(
                    screen,
                    AdsName.AD_MOB.getValue(),
                    this.trackingScreen);
        }
    }

    /**
     * rewardedAdsList is expected to hold RewardedAdsDetails; the entry found drives one loader,
     * and a backup interstitial load follows whenever a backup id is configured.
     */
    public final void showRewardFromList(Activity activity, String source, ArrayList rewardedAdsList, String trackingScreen) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(source, "screen");
        Intrinsics.checkNotNullParameter(rewardedAdsList, "rewardedAdsList");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");

        final Activity activity2 = new WeakReference<>(activity).get();
        if (activity2 == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.CONTEXT_NOT_VALID);
            adsLoadListener.trackLoadFailed(
                    source,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        // If any source is ready, nothing is loaded and no backup load starts, since this returns
        // before the backup step.
        if (isRewardedAvailable()) {
            adsLoadListener.trackLoaded(
                    source,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        // First configured rewarded ad for the in-app screen
        RewardedAdsDetails rewardedAdOfRewardScreen = null;
        try {
            Iterator iterator = rewardedAdsList.iterator();
            // The search keeps the first entry whose screen name equals IN_APP; when the iterator
            // runs out it assigns null, so a list [A, IN_APP, IN_APP] with A another screen yields
            // the second element and [A] yields null.
            while (true) {
                RewardedAdsDetails it2 = null;
                if (iterator.hasNext()) {
                    it2 = (RewardedAdsDetails) iterator.next();
                    if (!Intrinsics.areEqual(it2.getScreenName(), ScreenAds.IN_APP.getValue())) {
                        continue;
                    }
                }
                rewardedAdOfRewardScreen = it2;
                break;
            }
        } catch (Exception e) {
        }

        // Null covers an empty list, a list with no IN_APP entry, and an exception swallowed
        // during the search, such as a ClassCastException from an element of another type; each is
        // reported as NOT_VALID_ADS_TO_SHOW.
        if (rewardedAdsList.isEmpty() || rewardedAdOfRewardScreen == null) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.NOT_VALID_ADS_TO_SHOW);
            adsLoadListener.trackLoadFailed(
                    source,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        if (!UtilsAds.isNotPremiumUser()) {
            AdsLogger.logDebug("RewardedManager " + SDKErrorCode.USER_PREMIUM);
            adsLoadListener.trackLoadFailed(
                    source,
                    AdsName.AD_MOB.getValue(),
                    trackingScreen);
            return;
        }

        AdsLogger.logDebug("RewardedManager otherAdsName = " + rewardedAdOfRewardScreen.getAdsName());

        // AdMob and Ad Manager split on ad type, with REWARD_INTERSTITIAL_AD going to the
        // interstitial loader and any other type to the plain rewarded loader; IronSource and MAX
        // have one path each, and any other name falls back to showBackupReward.
        if (Intrinsics.areEqual(rewardedAdOfRewardScreen.getAdsName(), AdsName.AD_MOB.getValue())) {
            if (Intrinsics.areEqual(rewardedAdOfRewardScreen.getAdsType(), AdsType.REWARD_INTERSTITIAL_AD.getValue())) {
                loadAdMobRewardedInterstitial(
                        activity,
                        source,
                        rewardedAdOfRewardScreen.getIdAds(),
                        trackingScreen,
                        AdsScriptName.REWARDED_ADMOB_INTERSTITIAL);
            } else {
                loadAdMobRewarded(
                        activity,
                        source,
                        rewardedAdOfRewardScreen.getIdAds(),
                        false,
                        trackingScreen,
                        AdsScriptName.REWARDED_ADMOB_NORMAL);
            }
        } else if (Intrinsics.areEqual(rewardedAdOfRewardScreen.getAdsName(), AdsName.AD_MANAGER.getValue())) {
            if (Intrinsics.areEqual(rewardedAdOfRewardScreen.getAdsType(), AdsType.REWARD_INTERSTITIAL_AD.getValue())) {
                loadAdManagerRewardedInterstitial(
                        activity,
                        source,
                        rewardedAdOfRewardScreen.getIdAds(),
                        trackingScreen,
                        AdsScriptName.REWARDED_ADMANAGER_INTERSTITIAL);
            } else {
                loadAdManagerRewarded(
                        activity,
                        source,
                        rewardedAdOfRewardScreen.getIdAds(),
                        false,
                        trackingScreen,
                        AdsScriptName.REWARDED_ADMANAGER_NORMAL);
            }
        } else if (Intrinsics.areEqual(rewardedAdOfRewardScreen.getAdsName(), AdsName.AD_IRON.getValue())) {
            loadIronSourceRewarded(activity, source, rewardedAdOfRewardScreen.getIdAds(), trackingScreen);
        } else if (Intrinsics.areEqual(rewardedAdOfRewardScreen.getAdsName(), AdsName.AD_MAX.getValue())) {
            reportMaxContextError(activity,source, rewardedAdOfRewardScreen.getIdAds(), trackingScreen);
        } else {
            // The fallback runs its own availability and premium checks before loading from the
            // backup config.
            showBackupReward(activity, source, trackingScreen);
        }

        // Runs after each dispatch path, including ones whose loader reported a failure, whenever
        // the backup id is non-blank; it always requests an AdMob rewarded interstitial with that
        // id, whatever network name the backup config holds.
        if (!StringsKt.isBlank(AdsController.getInstance().getOtherReward().getIdAds())) {
            loadRewardedInterstitialBackup(activity, ScreenAds.IN_APP.getValue(),
                    AdsController.getInstance().getOtherReward().getIdAds(), "default_screen",
                    AdsScriptName.REWARDED_ADMOB_DEFAULT_INTERSTITIAL, null);
        }
    }

    /**
     * The three reward handlers differ only in which ad shows them; each forwards the item to
     * notifyRewardEarned.
     */
    public static final void onRewardEarnedMain(RewardedManager this$0, RewardItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        notifyRewardEarned(this$0, it);
    }

    public static final void onRewardEarnedInterstitial(RewardedManager this$0, RewardItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        notifyRewardEarned(this$0, it);
    }

    public static final void onRewardEarnedBackup(RewardedManager this$0, RewardItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        notifyRewardEarned(this$0, it);
    }

    /** Tells the listener of the latest show that the user earned the reward. */
    private static void notifyRewardEarned(RewardedManager manager, RewardItem item) {
        // The listener is read when the reward arrives, not when the show started; a null listener
        // drops the reward.
        ShowAdsListener listener = manager.adsListener;
        if (listener != null) {
            listener.onRewardEarned(item);
        }
    }
}
