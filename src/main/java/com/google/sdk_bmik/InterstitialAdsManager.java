/*
 * Loads and shows full-screen interstitial ads from several sources: AdMob and Ad Manager slots,
 * IronSource and AppLovin MAX through their SDKs, a priority-sorted list of AdMob floor ads, and
 * single AdMob mediation and backup slots. Load entry points (loadFullFirstAds, loadFullAds,
 * loadFullAdsCustom, loadAllFullAds) pick a network from the configured ads name and pass the work
 * to a per-network loader. Results come back through callback objects built with this manager.
 * showFullAds takes the first ready source in a fixed order, reports onAdReady(0), attaches a
 * content callback and shows the ad. Each held ad field is cleared after it is shown. Three flags
 * (fullAdsShowing, floorAdsLoading, adsShowing) stop loads and shows from overlapping, and each
 * arms a 60-second timeout runnable on a lazily created Handler.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.core.AdsController;
import app.core.AdsHelper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref.IntRef;
import app.core.ShowCallback;
import kotlin.text.StringsKt;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.SDKErrorCode;
import com.meltato.android.sdk.model.dto.ScreenAds;
import com.meltato.android.sdk.model.dto.SdkMediationDetail;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Holds at most one ready ad in each network slot, plus the floor list. Every show method reads
 * its slot, shows it and then nulls it, so one load yields at most one show from that slot.
 */
public final class InterstitialAdsManager {
    public static InterstitialAdsManager instance;
    public static final InterAdsHelper adsHelper = new InterAdsHelper();
    /**
     * Only the IronSource and MAX show paths store the caller's callback here. Those shows are
     * global SDK calls with no per-ad content callback. The AdMob-family paths pass the callback
     * into their content-callback object instead.
     */
    public ShowCallback showCallback;
    /**
     * Ad configuration for in-app loads. loadFullAds stops early while it is null.
     * loadFullAdsCustom and loadFullFirstAds (through its dto argument) fall back to an
     * availability check instead.
     */
    public FullAdsDto fullAdsDto;
    public AdManagerInterstitialAd adManagerAd;
    public InterstitialAd adMobAd;
    /**
     * Raised by the Ad Manager, IronSource and MAX show paths. While it is true, loadFullFirstAds
     * fails at once through its failure callback.
     */
    public boolean adsShowing;
    public InterstitialAd backupAd;
    /**
     * Despite its name, this works as the "load in progress" guard. loadFullAds, loadFullAdsCustom
     * and loadFullFirstAds return early while it is true. Each loader lowers it when the slot is
     * already ready or when the load throws.
     */
    public boolean fullAdsShowing;
    public InterstitialAd mediationAd;
    /**
     * Guard for floor-list fetches. loadFloorAds and loadAllFullAds skip starting another floor
     * fetch while it is set.
     */
    public boolean floorAdsLoading;
    /**
     * Raised just before a backup AdMob load starts. In this class it is lowered only when that
     * load throws synchronously.
     */
    public boolean backupAdLoading;
    public boolean mediationAdLoading;
    public AdsEventTracker adListener;
    public MaxInterstitialManager maxManager;
    public final BackupInterAdsItem adMobDefaultParams;
    public final DefaultInterScreenAd showParams;
    /**
     * Pair of (screen name, or "unknown" when the name is null, and trackingScreen), refreshed by
     * every enabled showFullAds call.
     */
    public Pair screenInfo;
    /**
     * Floor ads collected by the floor loaders. showFloorAds prunes, sorts and consumes it.
     * hasLoadedAds only reads it.
     */
    public ArrayList<BaseLoadedAdsDto> loadedAds;
    public final BackupInterScreenAds mediationParams;
    public final BackupInterAdsScreen floorParams;
    public final Lazy handlerLazy;
    public Runnable adsShowingTimeout;
    public Runnable fullAdsTimeout;
    public Runnable floorAdsTimeout;

    /**
     * All four parameter objects share ActionAdsName.FULL. adMobDefaultParams and showParams start
     * with the AdMob name and the default-normal script. mediationParams and floorParams carry
     * their own network and script names.
     */
    public InterstitialAdsManager(AdsEventTracker iListener) {
        adListener = iListener;
        // The MAX manager comes from a shared provider rather than being built here, so MAX
        // readiness is read from that shared object.
        maxManager = MaxInterstitialManager.eventTracker.getInstance();
        ActionAdsName actionName = ActionAdsName.FULL;
        AdsName adMobName = AdsName.AD_MOB;
        String adMobValue = adMobName.getValue();
        AdsScriptName defaultScript = AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL;
        String defaultScriptValue = defaultScript.getValue();
        adMobDefaultParams = new BackupInterAdsItem(actionName, adMobValue, defaultScriptValue);
        showParams = new DefaultInterScreenAd(actionName, adMobName.getValue(), defaultScript.getValue());
        screenInfo = new Pair<>("unknown", "unknown");
        loadedAds = new ArrayList<>();
        mediationParams = new BackupInterScreenAds(actionName, AdsName.ADMOB_MEDIATION.getValue(),
                AdsScriptName.INTERSTITIAL_ADMOB_MEDIATION.getValue());
        floorParams = new BackupInterAdsScreen(actionName, AdsName.ADMOB_FLR.getValue(),
                AdsScriptName.INTERSTITIAL_ADMOB_FLOOR.getValue());
        // The Handler is resolved only on the first getHandler call, not during construction.
        handlerLazy = LazyKt.lazy(MainHandlerProvider3.INSTANCE);
        // Each timeout runnable is built once and reused, so removeCallbacks with the same
        // instance can cancel a pending post.
        adsShowingTimeout = new ReloadRunnable(this);
        fullAdsTimeout = new DelayedCloseRunnable(this);
        floorAdsTimeout = new ManagerRefreshRunnable(this);
    }

    public final void setFullAdsDto(FullAdsDto fullAdsDto) {
        this.fullAdsDto = fullAdsDto;
    }

    // While set, a reset task is scheduled to clear the flag after 60 seconds.
    public final void setFullAdsShowing(boolean showing) {
        AdsLogger.logDebug("InterstitialAds FullAds: set isAdsShowing=" + showing);
        // The pending reset is removed before a new one is posted, so a repeated true call
        // restarts the 60-second window instead of queuing a second reset.
        if (showing) {
            Handler handler = getHandler();
            if (handler != null) {
                handler.removeCallbacks(fullAdsTimeout);
            }
            Handler delayedHandler = getHandler();
            if (delayedHandler != null) {
                delayedHandler.postDelayed(fullAdsTimeout, 60000L);
            }
        } else {
            // Lowering the flag cancels the pending reset, so a stale timeout cannot fire during a
            // later load.
            Handler handler = getHandler();
            if (handler != null) {
                handler.removeCallbacks(fullAdsTimeout);
            }
        }
        // The flag is assigned even when getHandler returns null. In that case no timeout is armed
        // and the flag stays until it is set explicitly.
        this.fullAdsShowing = showing;
    }

    /**
     * Same pattern as setFullAdsShowing, but for floorAdsLoading and floorAdsTimeout. While true
     * it blocks new floor fetches from loadFloorAds and loadAllFullAds. The posted runnable runs
     * after 60 seconds unless a false call cancels it first.
     */
    public final void setFloorAdsLoading(boolean loading) {
        AdsLogger.logDebug("InterstitialAds FullAds: set isAdsShowing=" + loading);
        if (loading) {
            Handler handler = getHandler();
            if (handler != null) {
                handler.removeCallbacks(floorAdsTimeout);
            }
            Handler delayedHandler = getHandler();
            if (delayedHandler != null) {
                delayedHandler.postDelayed(floorAdsTimeout, 60000L);
            }
        } else {
            Handler handler = getHandler();
            if (handler != null) {
                handler.removeCallbacks(floorAdsTimeout);
            }
        }
        this.floorAdsLoading = loading;
    }

    /**
     * Every caller null-checks the result and treats null as "skip scheduling", so the flag
     * setters still work when no Handler is available.
     */
    public final Handler getHandler() {
        return (Handler) handlerLazy.getValue();
    }

    /**
     * Same scheduling pattern as the other two setters, using adsShowingTimeout. The show paths
     * for Ad Manager, IronSource and MAX raise this flag, and loadFullFirstAds reads it.
     */
    public final void setAdsShowing(boolean showing) {
        AdsLogger.logDebug("InterstitialAds FullAds: set isAdsShowing=" + showing);
        if (showing) {
            Handler handler = getHandler();
            if (handler != null) {
                handler.removeCallbacks(adsShowingTimeout);
            }
            Handler delayedHandler = getHandler();
            if (delayedHandler != null) {
                delayedHandler.postDelayed(adsShowingTimeout, 60000L);
            }
        } else {
            Handler handler = getHandler();
            if (handler != null) {
                handler.removeCallbacks(adsShowingTimeout);
            }
        }
        this.adsShowing = showing;
    }

    public final void showAdMobInterstitial(Activity activity, String screen, String trackingScreen,
            AdsScriptName scriptName, ShowCallback callback) {
        // The callback is attached before show() so that every full-screen event, including the
        // first, reaches InterstitialAdCallback.
        InterstitialAd ad = this.adMobAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialAdCallback(this, screen, trackingScreen, callback, scriptName));
        }
        InterstitialAd adToShow = this.adMobAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }
        // The slot is cleared right after show(). The same ad object is never shown twice, and
        // hasExistAds and tryShowAds report no AdMob ad until the slot is assigned again.
        this.adMobAd = null;
    }

    public final void showFloorAds(Activity activity, String screen, String trackingScreen, AdsScriptName scriptName,
            ShowCallback callback) {
        // Unloaded entries are collected first and then removed in one removeAll. Removing them
        // inside the for-each loop would raise ConcurrentModificationException.
        ArrayList notLoaded = new ArrayList<>();
        for (Object item : loadedAds) {
            if (!((BaseLoadedAdsDto) item).isLoaded()) {
                notLoaded.add(item);
            }
        }
        loadedAds.removeAll(CollectionsKt.toSet(notLoaded));
        // A comparator failure is swallowed. The failure value built by createFailure is
        // discarded, and the show continues with whatever order the list has.
        try {
            List ads = loadedAds;
            // Lists with zero or one entry need no sorting.
            if (ads.size() > 1) {
                CollectionsKt.sortWith(ads, new PriorityComparator4());
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // Unloaded entries are already gone, so this normally picks the first entry in sorted
        // order. Entries whose loaded ad is null are still skipped.
        BaseLoadedAdsDto adToShow = null;
        for (Object item : loadedAds) {
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
            if (dto.isLoaded() && dto.getLoadedAd() != null) {
                adToShow = dto;
                break;
            }
        }
        // No usable floor ad: the caller gets NOT_VALID_ADS_TO_SHOW, the list is emptied, and a
        // fresh floor fetch is requested under "default_inter_screen".
        if (adToShow == null) {
            if (callback != null) {
                callback.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
            }
            loadedAds.clear();
            loadFloorAds(activity, "default_inter_screen");
            return;
        }
        // The chosen entry leaves the list before it is shown, so it cannot be picked again.
        loadedAds.remove(adToShow);
        if (callback != null) {
            // onAdsShowed is reported with the floor priority before show() is called on the ad.
            callback.onAdsShowed(adToShow.getPriority());
        }
        // nextAd is the first remaining usable entry. It is passed to the floor content callback
        // and sets the priority threshold for what is kept.
        BaseLoadedAdsDto nextAd = null;
        for (Object item : loadedAds) {
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
            if (dto.isLoaded() && dto.getLoadedAd() != null) {
                nextAd = dto;
                break;
            }
        }
        if (nextAd != null) {
            // Keeps usable entries whose priority is at least nextAd's. Example: nextAd has
            // priority 3 and the remaining priorities are [3, 5, 1]; the entries with 3 and 5 pass
            // and the one with 1 does not.
            ArrayList samePriority = new ArrayList<>();
            for (Object item : loadedAds) {
                BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
                if (dto.isLoaded() && dto.getLoadedAd() != null && dto.getPriority() >= nextAd.getPriority()) {
                    samePriority.add(item);
                }
            }
            loadedAds.removeAll(CollectionsKt.toSet(samePriority));
            if (!loadedAds.isEmpty()) {
                Integer maxPriority = null;
                Iterator iterator = loadedAds.iterator();
                if (iterator.hasNext()) {
                    maxPriority = ((BaseLoadedAdsDto) iterator.next()).getPriority();
                    while (iterator.hasNext()) {
                        Integer priority = ((BaseLoadedAdsDto) iterator.next()).getPriority();
                        if (maxPriority.compareTo(priority) < 0) {
                            maxPriority = priority;
                        }
                    }
                }
                int minPriority = maxPriority != null ? maxPriority.intValue() : 0;
                ArrayList remaining = new ArrayList<>();
                for (Object item : loadedAds) {
                    BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
                    if (dto.isLoaded() && dto.getLoadedAd() != null && dto.getPriority() >= minPriority) {
                        remaining.add(item);
                    }
                }
                loadedAds.addAll(remaining);
            }
            // After these steps loadedAds holds exactly the entries gathered in samePriority. In
            // the example above, the priority-1 entry is dropped.
            loadedAds.clear();
            loadedAds.addAll(samePriority);
            int priority = adToShow.getPriority();
            int sameSize = samePriority.size();
            int currentSize = loadedAds.size();
            AdsLogger.logDebug(new StringBuilder("InterstitialAds showAds,store p=").append(priority).append(",same=").append(sameSize)
                    .append(", currentSize=").append(currentSize).toString());
        } else {
            // No second usable entry exists, so nothing is kept for the next show.
            loadedAds.clear();
            AdsLogger.logDebug("InterstitialAds showAds,no ads to next show");
        }
        // A new floor fetch is requested before the ad is shown. loadFloorAds does nothing while
        // floorAdsLoading is set.
        loadFloorAds(activity, "default_inter_screen");
        // getLoadedAd must hold a Google InterstitialAd here. Any other type fails the cast with
        // ClassCastException.
        InterstitialAd loadedAd = (InterstitialAd) adToShow.getLoadedAd();
        if (loadedAd != null) {
            // The floor callback receives nextAd, which may be null, along with the screen names
            // and the caller's callback.
            loadedAd.setFullScreenContentCallback(
                    new AdMobInterstitialCallbackFloor(this, screen, trackingScreen, callback, scriptName, nextAd));
        }
        InterstitialAd adToDisplay = (InterstitialAd) adToShow.getLoadedAd();
        if (adToDisplay != null) {
            adToDisplay.show(activity);
        }
    }

    /**
     * When ads are enabled, the network named by itemAds is tried first, but only if its ad is
     * ready. Then IronSource, Ad Manager, AdMob and MAX are tried in fixed order. After that come
     * the floor, mediation, AdMob and backup sources, ordered by the "default_inter_priority"
     * preference. Each successful branch calls onAdReady(0) before showing. When none succeeds,
     * the caller gets NOT_VALID_ADS_TO_SHOW.
     */
    public final void showFullAds(Activity activity, String screen, String trackingScreen, FullAdsDetails itemAds,
            ShowCallback callback) {
        if (itemAds.getEnableAds()) {
            // PRE_SHOW is logged only for enabled ads, before any source is checked.
            AdsHelper.logAdEvent(activity, ActionAdsName.FULL, StatusAdsResult.PRE_SHOW, trackingScreen,
                    ActionWithAds.SHOW_ADS, null);
            // The preferences holder is created and stored in the static instance on first use, so
            // the call below never runs on null.
            PrefsManager prefs = PrefsManager.instance;
            if (prefs == null) {
                prefs = new PrefsManager();
                PrefsManager.instance = prefs;
            }
            // The empty default matches none of the "inter_floor", "inter_mediation" or
            // "inter_default" checks below. When the preference is missing, the plain
            // mediation-then-floor-then-backup order applies.
            String interPriority = prefs.getString("default_inter_priority", "");
            String screenName = itemAds.getScreenName();
            screenInfo = new Pair<>(screenName == null ? "unknown" : screenName, trackingScreen);
            // The targeted-network branches run only when both the name matches and that network
            // has something ready. Otherwise control falls through to the generic order.
            if (Objects.equals(itemAds.getTargetAdsName(), AdsName.AD_IRON.getValue())
                    && IronSource.isInterstitialReady()) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showIronInterstitial(trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show AD_IRON");
            } else if (Objects.equals(itemAds.getTargetAdsName(), AdsName.AD_MANAGER.getValue()) && adManagerAd != null) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showAdManagerInterstitial(activity, screen, trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show ad manager");
            } else if (Objects.equals(itemAds.getTargetAdsName(), AdsName.AD_MOB.getValue()) && adMobAd != null) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showAdMobInterstitial(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL,
                        callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show admod");
            } else if (Objects.equals(itemAds.getTargetAdsName(), AdsName.AD_MAX.getValue()) && maxManager.isAdReady()) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showMaxInterstitial(trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show AD_MAX");
            } else if (IronSource.isInterstitialReady()) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showIronInterstitial(trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show AD_IRON");
            } else if (adManagerAd != null) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showAdManagerInterstitial(activity, screen, trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show ad manager");
            } else if (adMobAd != null) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showAdMobInterstitial(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL,
                        callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show admod");
            } else if (maxManager.isAdReady()) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showMaxInterstitial(trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show AD_MAX");
            } else if (Objects.equals(interPriority, "inter_floor") && hasLoadedAds(true)) {
                if (callback != null) {
                    callback.onAdReady(0);
                }
                showFloorAds(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_FLOOR, callback);
                AdsLogger.logDebug("InterstitialAds showFullAds show floor");
                // The floor, mediation, AdMob-priority and backup paths refill through
                // loadAllFullAds, passing screen as both the screen and the tracking name. The
                // direct network shows above do not refill here.
                loadAllFullAds(activity, screen, screen);
            } else {
                // The preference checks run only after all four direct network slots were found
                // empty.
                if (Objects.equals(interPriority, "inter_mediation") && mediationAd != null) {
                    if (callback != null) {
                        callback.onAdReady(0);
                    }
                    showMediationInterstitial(activity, screen, trackingScreen, callback);
                    loadAllFullAds(activity, screen, screen);
                    AdsLogger.logDebug("InterstitialAds showFullAds MediationInterstitialAdmob");
                    return;
                }
                if (Objects.equals(interPriority, "inter_default") && adMobAd != null) {
                    if (callback != null) {
                        callback.onAdReady(0);
                    }
                    showAdMobInterstitial(activity, screen, trackingScreen,
                            AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, callback);
                    loadAllFullAds(activity, screen, screen);
                    AdsLogger.logDebug("InterstitialAds showFullAds show admod");
                    return;
                }
                // Without a matching preference, mediation is tried before floor and floor before
                // backup.
                if (mediationAd != null) {
                    if (callback != null) {
                        callback.onAdReady(0);
                    }
                    showMediationInterstitial(activity, screen, trackingScreen, callback);
                    AdsLogger.logDebug("InterstitialAds showFullAds MediationInterstitialAdmob");
                    loadAllFullAds(activity, screen, screen);
                    return;
                }
                if (hasLoadedAds(true)) {
                    if (callback != null) {
                        callback.onAdReady(0);
                    }
                    showFloorAds(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_FLOOR, callback);
                    loadAllFullAds(activity, screen, screen);
                } else {
                    // The backup slot is the last resort. It is shown with its own content
                    // callback and then cleared like the other slots.
                    if (this.backupAd != null) {
                        if (callback != null) {
                            callback.onAdReady(0);
                        }
                        InterstitialAd backup = this.backupAd;
                        if (backup != null) {
                            backup.setFullScreenContentCallback(
                                    new InterstitialAdCallback2(this, screen, trackingScreen, callback));
                        }
                        InterstitialAd backupToShow = this.backupAd;
                        if (backupToShow != null) {
                            backupToShow.show(activity);
                        }
                        this.backupAd = null;
                        AdsLogger.logDebug("InterstitialAds showFullAds BackupInterstitialAdmob");
                        loadAllFullAds(activity, screen, screen);
                        return;
                    }
                    // No source had an ad, so the failure is tracked and reported, yet a reload is
                    // still started for the next attempt.
                    adListener.trackShowFailed(screen, "", trackingScreen);
                    if (callback != null) {
                        callback.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.getCode());
                    }
                    loadAllFullAds(activity, screen, screen);
                    AdsLogger.logDebug("InterstitialAds showFullAds unknonw: no ads found");
                }
            }
        } else {
            // Disabled ads fail with DISABLE_SHOW and, unlike the enabled no-ad path, no reload is
            // started.
            if (callback != null) {
                callback.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.getCode());
            }
            adListener.trackShowFailed(screen, "", trackingScreen);
            AdsLogger.logDebug("InterstitialAds showFullAds ads disable");
        }
    }

    /**
     * adsShowing is raised first, and the network, script and screen go into showParams together
     * with the callback. The actual show goes through the MAX manager's held MaxInterstitialAd. If
     * nothing lowers adsShowing, the 60-second timeout armed by setAdsShowing limits how long it
     * stays set.
     */
    public final void showMaxInterstitial(String trackingScreen, AdsScriptName scriptName, ShowCallback callback) {
        setAdsShowing(true);
        showParams.adsName = AdsName.AD_MAX.getValue();
        showParams.extra = scriptName.getValue();
        showParams.trackingScreen = trackingScreen;
        this.showCallback = callback;
        MaxInterstitialAd maxAd = maxManager.interstitialAd;
        if (maxAd != null) {
            maxAd.showAd();
        }
    }

    /**
     * When IronSource already has an interstitial ready, no load starts: the load guard is lowered
     * and a loaded event is tracked. Otherwise the auto-reload settings are read, the SDK is
     * initialised for interstitials with the trimmed id, a listener is installed and a load is
     * requested. Any exception lowers the guard and tracks a failed load.
     */
    public final void loadIronFullAds(Activity activity, String screenAds, String ironAdId, String trackingScreen,
            AdsScriptName scriptName) {
        try {
            if (IronSource.isInterstitialReady()) {
                setFullAdsShowing(false);
                adListener.trackLoaded(screenAds, AdsName.AD_IRON.getValue(), trackingScreen);
                AdsLogger.logDebug("InterstitialAds LoadFullIron: isInterstitialReady");
                return;
            }
            // Auto-reload is on only when the config value is exactly Boolean.TRUE. A string
            // "true" or a missing key leaves it off.
            boolean enableAutoReload = Objects.equals(
                    AdsController.getInstance().getMOtherConfig().get("enable_auto_reload"), Boolean.TRUE);
            // IntRef gives the listener a counter that is shared by reference, so it can change
            // the remaining count after this method returns.
            IntRef count = new IntRef();
            count.element = 1;
            try {
                Object raw = AdsController.getInstance().getMOtherConfig().get("auto_reload_count");
                String autoReloadCountStr;
                Integer autoReloadCount;
                int reloadCount;
                // The count is parsed from the value's text. "3" gives 3, while "3.5" or a Double
                // 3.0 (text "3.0") does not parse as an int and gives 1. A missing key also gives
                // 1.
                if (raw != null && (autoReloadCountStr = raw.toString()) != null
                        && (autoReloadCount = StringsKt.toIntOrNull(autoReloadCountStr)) != null) {
                    reloadCount = autoReloadCount;
                } else {
                    reloadCount = 1;
                }
                count.element = reloadCount;
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
            AdsName ironName = AdsName.AD_IRON;
            AdsHelper.logAdEventWithCount(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen,
                    ActionWithAds.LOAD_ADS, ironName.getValue(), scriptName.getValue());
            AdsLogger.logDebug("InterstitialAds LoadFullIron: start load full ads " + screenAds + ",idIronAd=" + ironAdId
                    + "!");
            adListener.trackLoadStart(trackingScreen, ironName.getValue(), trackingScreen);
            // A null id is passed to init as null. A non-null id is trimmed first.
            IronSource.init(activity, ironAdId != null ? StringsKt.trim(ironAdId).toString() : null,
                    IronSource.AD_UNIT.INTERSTITIAL);
            // The listener is installed before loadInterstitial so that the load's result events
            // reach it.
            IronSource.setLevelPlayInterstitialListener(
                    new IronInterstitialListener(this, trackingScreen, scriptName, screenAds, count, enableAutoReload));
            IronSource.loadInterstitial();
        } catch (Exception e) {
            setFullAdsShowing(false);
            AdsLogger.logDebug("InterstitialAds LoadFullIron Exception:" + e.getMessage());
            adListener.trackLoadFailed(screenAds, AdsName.AD_IRON.getValue(), trackingScreen);
        }
    }

    /**
     * When MAX already has an ad ready, no load starts: the guard is lowered and a loaded event is
     * tracked. Otherwise the load is delegated with an AdMaxListener bound to this manager and
     * screen.
     */
    public final void loadMaxInterstitial(Activity activity, String screenAds, String adsId, String trackingScreen,
            AdsScriptName scriptName) {
        if (maxManager.isAdReady()) {
            setFullAdsShowing(false);
            adListener.trackLoaded(screenAds, AdsName.AD_MAX.getValue(), trackingScreen);
            AdsLogger.logDebug("InterstitialAds loadMAXInterstitial: isInterstitialReady");
            return;
        }
        maxManager.loadInterstitial(activity, screenAds, adsId, trackingScreen, scriptName, new AdMaxListener(this, screenAds));
    }

    /**
     * When loading is allowed, a floor fetch is requested unless one is already running, and a
     * mediation fetch is always requested. loadFullAds runs in both cases and does its own
     * internet and purchase check.
     */
    public final void loadAllFullAds(Activity activity, String screenAds, String trackingScreen) {
        AdsLogger.logDebug("InterstitialAds loadFullAds, before Load");
        // true when loading ads is allowed
        if (UtilsAds.hasNoInternetAndPurchase()) {
            if (!floorAdsLoading) {
                // AdmobFlrCallback is built here and passed into InterFloorAdsHandler, so it is
                // the handler that holds it for when the floor config arrives.
                AdmobFlrCallback onFloorLoaded = new AdmobFlrCallback(this, screenAds);
                AdsController.getInstance()
                        .getInterFloorAds(new InterFloorAdsHandler(this, screenAds, activity, onFloorLoaded));
            }
            AdsController.getInstance().getMediationDto(new InterMediationCallback(this, activity));
        }
        loadFullAds(activity, screenAds, trackingScreen);
    }

    /**
     * A null dto gives "". IN_APP_CUSTOM uses the custom id only when it is non-blank; for
     * example, a custom id "  " falls back to the in-app id. START uses the start id. IN_APP and
     * every other type use the in-app id. The result can be null if the dto field is null.
     */
    public final String getInAppId(FullAdsDto dto, ScreenAds screenType) {
        if (dto == null) {
            return "";
        }
        String inAppId;
        switch (screenType) {
            case IN_APP_CUSTOM: {
                String customAppId = dto.getCustomAppId();
                if (customAppId == null || StringsKt.isBlank(customAppId)) {
                    inAppId = dto.getInAppId();
                    break;
                }
                String customId = dto.getCustomAppId();
                inAppId = customId == null ? dto.getInAppId() : customId;
                break;
            }
            case IN_APP:
                inAppId = dto.getInAppId();
                break;
            case START:
                inAppId = dto.getStartId();
                break;
            default:
                inAppId = dto.getInAppId();
                break;
        }
        return inAppId;
    }

    /**
     * adsShowing is raised before the slot is read. The Ad Manager ad is then shown through its
     * InterstitialAd supertype with a content callback attached first, and the slot is cleared
     * afterwards.
     */
    public final void showAdManagerInterstitial(Activity activity, String screen, String trackingScreen,
            AdsScriptName scriptName, ShowCallback callback) {
        setAdsShowing(true);
        InterstitialAd ad = this.adManagerAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(
                    new AdManagerInterstitialCallback(this, screen, trackingScreen, callback, scriptName));
        }
        InterstitialAd adToShow = this.adManagerAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }
        this.adManagerAd = null;
    }

    /**
     * IronSource shows through a global call. Its events reach the listener installed by
     * loadIronFullAds, so the script, screen and callback are stored on the manager first.
     */
    public final void showIronInterstitial(String trackingScreen, AdsScriptName scriptName, ShowCallback callback) {
        setAdsShowing(true);
        showParams.adsName = AdsName.AD_IRON.getValue();
        showParams.extra = scriptName.getValue();
        showParams.trackingScreen = trackingScreen;
        this.showCallback = callback;
        IronSource.showInterstitial();
    }

    /**
     * A load starts only while the AdMob slot is empty. A filled slot counts as already loaded:
     * the guard is lowered and a loaded event is tracked. The id is trimmed before use. The result
     * arrives through InterstitialAdmobCallback, which receives the activity and script name.
     * Exceptions lower the guard and track a failed load.
     */
    public final void loadAdMobFullAds(Activity activity, String screenAds, String adsId, String trackingScreen,
            AdsScriptName scriptName) {
        try {
            if (adMobAd == null) {
                AdsName adMobName = AdsName.AD_MOB;
                AdsHelper.logAdEventWithCount(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen,
                        ActionWithAds.LOAD_ADS, adMobName.getValue(), scriptName.getValue());
                AdsLogger.logDebug("InterstitialAds LoadFullAdmob: start load full ads " + screenAds);
                adListener.trackLoadStart(trackingScreen, adMobName.getValue(), trackingScreen);
                InterstitialAd.load(activity, StringsKt.trim(adsId).toString(), new AdRequest.Builder().build(),
                        new InterstitialAdmobCallback(this, screenAds, trackingScreen, scriptName, activity));
            } else {
                setFullAdsShowing(false);
                adListener.trackLoaded(screenAds, AdsName.AD_MOB.getValue(), trackingScreen);
            }
        } catch (Exception e) {
            AdsLogger.logDebug("InterstitialAds LoadFullAdmob: Exception " + e.getMessage());
            setFullAdsShowing(false);
            adListener.trackLoadFailed(screenAds, AdsName.AD_MOB.getValue(), trackingScreen);
            e.printStackTrace();
        }
    }

    /**
     * Same shape as loadAdMobFullAds, but for the Ad Manager slot and request type. A null id
     * becomes an empty string instead of failing in trim.
     */
    public final void loadAdManagerFullAds(Context context, String screenAds, String adsId, String trackingScreen,
            AdsScriptName scriptName) {
        try {
            if (adManagerAd == null) {
                AdsName adManagerName = AdsName.AD_MANAGER;
                AdsHelper.logAdEventWithCount(context, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen,
                        ActionWithAds.LOAD_ADS, adManagerName.getValue(), scriptName.getValue());
                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                AdsLogger.logDebug("InterstitialAds loadFullAdsManager: start load full ads " + screenAds);
                adListener.trackLoadStart(trackingScreen, adManagerName.getValue(), trackingScreen);
                String trimmedId;
                if (adsId == null || (trimmedId = StringsKt.trim(adsId).toString()) == null) {
                    trimmedId = "";
                }
                AdManagerInterstitialAd.load(context, trimmedId, request,
                        new InterstitialLoadCallback(this, trackingScreen, scriptName, screenAds, context));
            } else {
                setFullAdsShowing(false);
                adListener.trackLoaded(screenAds, AdsName.AD_MANAGER.getValue(), trackingScreen);
            }
        } catch (Exception e) {
            setFullAdsShowing(false);
            adListener.trackLoadFailed(screenAds, AdsName.AD_MANAGER.getValue(), trackingScreen);
        }
    }

    /**
     * Shows nothing. It only reports whether any ad is ready, invoking whichever callback applies
     * when it is non-null, and returns the same answer. With isSkipBackup set, only the
     * IronSource, AdMob, Ad Manager and MAX sources count. Otherwise the floor list (positive
     * priority required), mediation and backup also count.
     */
    public final boolean tryShowAds(Function0 onAdsAvailable, Function0 onNoAdsAvailable, boolean isSkipBackup) {
        if (isSkipBackup) {
            if (IronSource.isInterstitialReady()) {
                if (onAdsAvailable != null) {
                    onAdsAvailable.invoke();
                }
            } else if (adMobAd != null) {
                if (onAdsAvailable != null) {
                    onAdsAvailable.invoke();
                }
            } else if (adManagerAd != null) {
                if (onAdsAvailable != null) {
                    onAdsAvailable.invoke();
                }
            } else {
                if (!maxManager.isAdReady()) {
                    if (onNoAdsAvailable != null) {
                        onNoAdsAvailable.invoke();
                    }
                    return false;
                }
                if (onAdsAvailable != null) {
                    onAdsAvailable.invoke();
                }
            }
            return true;
        }
        if (IronSource.isInterstitialReady()) {
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        } else if (adMobAd != null) {
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        } else if (adManagerAd != null) {
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        } else if (maxManager.isAdReady()) {
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        } else if (hasLoadedAds(true)) {
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        } else if (mediationAd != null) {
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        } else {
            if (backupAd == null) {
                if (onNoAdsAvailable != null) {
                    onNoAdsAvailable.invoke();
                }
                return false;
            }
            if (onAdsAvailable != null) {
                onAdsAvailable.invoke();
            }
        }
        return true;
    }

    /**
     * Start-screen load. Only the failure callback runs in this method when no load can start. A
     * started load reports through the network loader's own callback objects. While fullAdsShowing
     * is set, the method returns without invoking either callback.
     */
    public final void loadFullFirstAds(Activity activity, ScreenAds screen, FullAdsDto dto, Function0 onLoaded,
            Function0 onFailed, String trackingScreen) {
        // onFailed is cast and invoked without a null check, so it must be a non-null
        // SplashAdsFailLambda. onLoaded may be null; otherwise it must be a InterstitialLoadedLogAction.
        if (adsShowing) {
            AdsLogger.logDebug("InterstitialAds loadFullFirstAds block is ads showing");
            ((SplashAdsFailLambda) onFailed).invoke();
            return;
        }
        AdsLogger.logDebug("InterstitialAds loadFullFirstAds, before Load");
        if (fullAdsShowing) {
            return;
        }
        BackUpAdsDto otherFullAds = AdsController.getInstance().getOtherFullAds();
        if (dto == null) {
            // With no dto, an ad that is already available counts as success.
            if (tryShowAds(null, null, false)) {
                setFullAdsShowing(false);
                AdsLogger.logDebug("InterstitialAds loadFullFirstAds but hasExistFullAds,screen:" + screen);
                if (onLoaded != null) {
                    ((InterstitialLoadedLogAction) onLoaded).invoke();
                }
                return;
            }
            // The guard is left raised on this failure, so later load calls return early until it
            // is lowered or its 60-second timeout runs.
            setFullAdsShowing(true);
            ((SplashAdsFailLambda) onFailed).invoke();
            return;
        }
        AdsLogger.logDebug("InterstitialAds loadFullFirstAds,start Load");
        // The guard is raised before the network is chosen. Every branch that cannot start a load
        // lowers it again.
        setFullAdsShowing(true);
        try {
            if (UtilsAds.hasNoInternetAndPurchase()) {
                AdsHelper.logAdEventWithCount(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen,
                        ActionWithAds.LOAD_ADS, "before_load_first_ads_name",
                        AdsScriptName.INTERSTITIAL_START_NORMAL.getValue());
                String startAdsName = dto.getStartAdsName();
                // MAX needs the AppLovin SDK to be initialised. Otherwise the fallback AdMob id
                // from otherFullAds is used, but only when that fallback names AdMob.
                if (Objects.equals(startAdsName, AdsName.AD_MAX.getValue())) {
                    if (!AppLovinInitializer.instance.isSdkInitialized()) {
                        if (Objects.equals(otherFullAds.getAdsName(), AdsName.AD_MOB.getValue())) {
                            loadAdMobFullAds(activity, screen.getValue(), otherFullAds.getIdAds(), trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL);
                        } else {
                            setFullAdsShowing(false);
                            ((SplashAdsFailLambda) onFailed).invoke();
                        }
                        return;
                    }
                    loadMaxInterstitial(activity, screen.getValue(), dto.getStartId(), trackingScreen,
                            AdsScriptName.INTERSTITIAL_MAX_START_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullFirstAds Load MAX Ad,screen:" + screen);
                    return;
                }
                if (Objects.equals(startAdsName, AdsName.AD_IRON.getValue())) {
                    loadIronFullAds(activity, screen.getValue(), dto.getStartId(), trackingScreen,
                            AdsScriptName.INTERSTITIAL_IRON_START_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullFirstAds Load AD_IRON,screen:" + screen);
                    return;
                }
                if (Objects.equals(startAdsName, AdsName.AD_MANAGER.getValue())) {
                    loadAdManagerFullAds(activity, screen.getValue(), dto.getStartId(), trackingScreen,
                            AdsScriptName.INTERSTITIAL_ADMANAGER_START_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullFirstAds Load AD_MANAGER,screen:" + screen);
                    return;
                }
                // Any start ads name that is not MAX, IronSource or Ad Manager, including null,
                // loads AdMob with the start id.
                loadAdMobFullAds(activity, screen.getValue(), dto.getStartId(), trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL);
                AdsLogger.logDebug("InterstitialAds loadFullFirstAds Load admod,screen:" + screen);
                return;
            }
            ((SplashAdsFailLambda) onFailed).invoke();
            setFullAdsShowing(false);
            AdsLogger.logDebug("InterstitialAds loadFullFirstAds Load ad error: no internet or Purchase,screen:" + screen);
        } catch (Exception e) {
            ((SplashAdsFailLambda) onFailed).invoke();
            setFullAdsShowing(false);
            String message = e.getMessage();
            AdsLogger.logDebug("InterstitialAds loadFullFirstAds Load ad error,screen:" + screen + ": " + message);
            AdsLogger.logDebug(String.valueOf(e.getMessage()));
        }
    }

    /**
     * The network is chosen from the dto's in-app ads name. The per-network loaders themselves
     * skip loading when their slot is already filled. A MAX name without an initialised AppLovin
     * SDK falls back to the AdMob id from otherFullAds, or lowers the guard when that fallback is
     * not AdMob.
     */
    public final void loadFullAds(Activity activity, String screenAds, String trackingScreen) {
        if (fullAdsShowing) {
            return;
        }
        if (this.fullAdsDto == null) {
            setFullAdsShowing(false);
            return;
        }
        AdsLogger.logDebug("InterstitialAds loadFullAds,start Load");
        BackUpAdsDto otherFullAds = AdsController.getInstance().getOtherFullAds();
        try {
            if (UtilsAds.hasNoInternetAndPurchase()) {
                // The guard is raised only once loading is allowed. Every branch that starts no
                // load lowers it.
                setFullAdsShowing(true);
                FullAdsDto dto = this.fullAdsDto;
                String inAppAdsName;
                if (dto != null) {
                    inAppAdsName = dto.getInAppAdsName();
                } else {
                    inAppAdsName = null;
                }
                if (Objects.equals(inAppAdsName, AdsName.AD_MAX.getValue())) {
                    if (!AppLovinInitializer.instance.isSdkInitialized()) {
                        if (Objects.equals(otherFullAds.getAdsName(), AdsName.AD_MOB.getValue())) {
                            loadAdMobFullAds(activity, screenAds, otherFullAds.getIdAds(), trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL);
                        } else {
                            setFullAdsShowing(false);
                        }
                    } else {
                        FullAdsDto current = this.fullAdsDto;
                        loadMaxInterstitial(activity, screenAds, current != null ? current.getInAppId() : null,
                                trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL);
                    }
                    // This log line runs for both MAX sub-branches, including the AdMob fallback.
                    AdsLogger.logDebug("InterstitialAds loadFullAds Load MAX Ad,screen:" + screenAds);
                } else if (Objects.equals(inAppAdsName, AdsName.AD_IRON.getValue())) {
                    FullAdsDto current = this.fullAdsDto;
                    loadIronFullAds(activity, screenAds, current != null ? current.getInAppId() : null, trackingScreen,
                            AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullAds Load AD_IRON,screen:" + screenAds);
                } else if (Objects.equals(inAppAdsName, AdsName.AD_MANAGER.getValue())) {
                    FullAdsDto current = this.fullAdsDto;
                    loadAdManagerFullAds(activity, screenAds, current != null ? current.getInAppId() : null,
                            trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullAds Load AD_MANAGER,screen:" + screenAds);
                } else {
                    FullAdsDto current = this.fullAdsDto;
                    String inAppId;
                    // An AdMob load needs a non-null id, so a missing in-app id becomes an empty
                    // string.
                    if (current == null || (inAppId = current.getInAppId()) == null) {
                        inAppId = "";
                    }
                    loadAdMobFullAds(activity, screenAds, inAppId, trackingScreen,
                            AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullAds Load admod,screen:" + screenAds);
                }
            } else {
                setFullAdsShowing(false);
                AdsLogger.logDebug("InterstitialAds loadFullAds Load ad error: no internet or Purchase,screen:" + screenAds);
            }
        } catch (Exception e) {
            setFullAdsShowing(false);
            AdsLogger.logDebug("InterstitialAds loadFullAds Load ad error,screen:" + screenAds + ": " + e.getMessage());
            AdsLogger.logDebug(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Loads the backup AdMob slot from a fallback id. It skips loading when the id is blank, a
     * backup load is already running or the slot is already filled. A non-AdMob ads name is only
     * logged.
     */
    public final void loadFullAdsWithId(Activity activity, BackUpAdsDto adsDto) {
        if (!StringsKt.isBlank(adsDto.getIdAds()) && !backupAdLoading) {
            // The WeakReference is read back at once while activity is still strongly held, so
            // this is null only when activity itself was null.
            Activity currentActivity = new WeakReference<>(activity).get();
            if (currentActivity == null) {
                return;
            }
            AdsLogger.logDebug("InterstitialAds loadFullAdsWithId,start Load");
            try {
                if (UtilsAds.hasNoInternetAndPurchase()
                        && Objects.equals(adsDto.getAdsName(), AdsName.AD_MOB.getValue())) {
                    if (backupAd == null) {
                        // The flag is raised before load() so that a second call cannot start a
                        // parallel backup load. The load callback receives this manager.
                        backupAdLoading = true;
                        InterstitialAd.load(currentActivity, adsDto.getIdAds(), new AdRequest.Builder().build(),
                                new InterstitialLoadCallback2(this, activity));
                    }
                } else {
                    AdsLogger.logDebug("InterstitialAds loadFullAdsWithId Load ad error: ads disable");
                }
            } catch (Exception e) {
                backupAdLoading = false;
                AdsLogger.logDebug("InterstitialAds loadFullAdsWithId Load ad error, " + e.getMessage());
                AdsLogger.logDebug(String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Same guards as loadFullAdsWithId, applied to the mediation slot and its loading flag.
     * mediationParams is re-initialised with the mediation name and empty extras before each load.
     */
    public final void loadInterAdsMediation(Activity activity, SdkMediationDetail mediationDetail) {
        if (mediationDetail.getIdAds() != null) {
            String idAds = mediationDetail.getIdAds();
            if (idAds != null && !StringsKt.isBlank(idAds) && !this.mediationAdLoading) {
                Activity currentActivity = new WeakReference<>(activity).get();
                if (currentActivity == null) {
                    return;
                }
                AdsLogger.logDebug("InterstitialAds loadInterAdsMediation,start Load");
                try {
                    if (UtilsAds.hasNoInternetAndPurchase()
                            && Objects.equals(mediationDetail.getAdsName(), AdsName.AD_MOB.getValue())) {
                        if (mediationAd == null) {
                            this.mediationAdLoading = true;
                            mediationParams.initParams(AdsName.ADMOB_MEDIATION.getValue(), "", "");
                            String mediationId = mediationDetail.getIdAds();
                            InterstitialAd.load(currentActivity, mediationId, new AdRequest.Builder().build(),
                                    new InterstitialAdLoadListener(this, activity));
                        }
                    } else {
                        AdsLogger.logDebug("InterstitialAds loadInterAdsMediation Load ad error: ads disable");
                    }
                } catch (Exception e) {
                    this.mediationAdLoading = false;
                    AdsLogger.logDebug("InterstitialAds loadInterAdsMediation Load ad error, " + e.getMessage());
                    AdsLogger.logDebug(String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * Screen-type-aware version of loadFullAds. It resolves both the ads name and the id through
     * the screen type, and it skips loading when the chosen network already has an ad. With no
     * dto, the guard is lowered when some ad is available. Otherwise the guard is raised and the
     * method returns without loading.
     */
    public final void loadFullAdsCustom(Activity activity, String screenAds, ScreenAds screenType,
            String trackingScreen) {
        AdsLogger.logDebug("InterstitialAds loadFullAdsCustom, before Load");
        if (fullAdsShowing) {
            return;
        }
        BackUpAdsDto otherFullAds = AdsController.getInstance().getOtherFullAds();
        if (fullAdsDto == null) {
            if (tryShowAds(null, null, false)) {
                setFullAdsShowing(false);
                AdsLogger.logDebug("InterstitialAds loadFullAdsCustom but hasExistFullAds,screen:".concat(screenAds));
                return;
            }
            AdsLogger.logDebug("InterstitialAds loadFullAdsCustom, load pre ads,id=" + otherFullAds.getIdAds());
            setFullAdsShowing(true);
            return;
        }
        AdsLogger.logDebug("InterstitialAds loadFullAdsCustom,start Load");
        setFullAdsShowing(true);
        try {
            if (UtilsAds.hasNoInternetAndPurchase()) {
                // The availability check uses the same screen-type-resolved name that selects the
                // loader, so a ready ad from another network does not block this load.
                if (hasExistAds(null, null, getInAppAdsName(fullAdsDto, screenType))) {
                    setFullAdsShowing(false);
                    AdsLogger.logDebug("InterstitialAds loadFullAdsCustom but hasExistFullAds,screen:".concat(screenAds));
                    return;
                }
                String adsName = getInAppAdsName(fullAdsDto, screenType);
                if (Objects.equals(adsName, AdsName.AD_MAX.getValue())) {
                    // Same AppLovin fallback as loadFullAds, but the method returns here, so no
                    // MAX log line is written on this path.
                    if (!AppLovinInitializer.instance.isSdkInitialized()) {
                        if (Objects.equals(otherFullAds.getAdsName(), AdsName.AD_MOB.getValue())) {
                            loadAdMobFullAds(activity, screenAds, otherFullAds.getIdAds(), trackingScreen,
                                    AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL);
                        } else {
                            setFullAdsShowing(false);
                        }
                        return;
                    }
                    loadMaxInterstitial(activity, screenAds, getInAppId(fullAdsDto, screenType), trackingScreen,
                            AdsScriptName.INTERSTITIAL_MAX_CUSTOM_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullAdsCustom Load MAX Ad,screen:".concat(screenAds));
                    return;
                }
                if (Objects.equals(adsName, AdsName.AD_IRON.getValue())) {
                    loadIronFullAds(activity, screenAds, getInAppId(fullAdsDto, screenType), trackingScreen,
                            AdsScriptName.INTERSTITIAL_IRON_CUSTOM_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullAdsCustom Load AD_IRON,screen:".concat(screenAds));
                    return;
                }
                if (Objects.equals(adsName, AdsName.AD_MANAGER.getValue())) {
                    loadAdManagerFullAds(activity, screenAds, getInAppId(fullAdsDto, screenType), trackingScreen,
                            AdsScriptName.INTERSTITIAL_ADMANAGER_CUSTOM_NORMAL);
                    AdsLogger.logDebug("InterstitialAds loadFullAdsCustom Load AD_MANAGER,screen:".concat(screenAds));
                    return;
                }
                loadAdMobFullAds(activity, screenAds, getInAppId(fullAdsDto, screenType), trackingScreen,
                        AdsScriptName.INTERSTITIAL_ADMOB_CUSTOM_NORMAL);
                AdsLogger.logDebug("InterstitialAds loadFullAdsCustom Load admod,screen:".concat(screenAds));
                return;
            }
            setFullAdsShowing(false);
            AdsLogger.logDebug(
                    "InterstitialAds loadFullAdsCustom Load ad error: no internet or Purchase,screen:".concat(screenAds));
        } catch (Exception e) {
            setFullAdsShowing(false);
            AdsLogger.logDebug("InterstitialAds loadFullAdsCustom Load ad error,screen:" + screenAds + ": "
                    + e.getMessage());
            AdsLogger.logDebug(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Mirrors getInAppId. For IN_APP_CUSTOM, whether the custom id is blank decides the choice,
     * but the custom ads name is what gets returned. For example, custom id "x" with a null custom
     * name falls back to the in-app ads name.
     */
    public final String getInAppAdsName(FullAdsDto dto, ScreenAds screenType) {
        if (dto == null) {
            return "";
        }
        String inAppAdsName;
        switch (screenType) {
            case IN_APP_CUSTOM: {
                String customAppId = dto.getCustomAppId();
                if (customAppId == null || StringsKt.isBlank(customAppId)) {
                    inAppAdsName = dto.getInAppAdsName();
                    break;
                }
                String customAppAdsName = dto.getCustomAppAdsName();
                inAppAdsName = customAppAdsName == null ? dto.getInAppAdsName() : customAppAdsName;
                break;
            }
            case IN_APP:
                inAppAdsName = dto.getInAppAdsName();
                break;
            case START:
                inAppAdsName = dto.getStartAdsName();
                break;
            default:
                inAppAdsName = dto.getInAppAdsName();
                break;
        }
        return inAppAdsName;
    }

    /**
     * True only when the named network's own source is ready. An empty or unknown name gives
     * false. The two callback parameters are never invoked.
     */
    public final boolean hasExistAds(Function0 onAdsAvailable, Function0 onNoAdsAvailable, String adsName) {
        return Objects.equals(adsName, AdsName.AD_IRON.getValue()) && IronSource.isInterstitialReady()
                || Objects.equals(adsName, AdsName.AD_MOB.getValue()) && adMobAd != null
                || Objects.equals(adsName, AdsName.AD_MANAGER.getValue()) && adManagerAd != null
                || Objects.equals(adsName, AdsName.AD_MAX.getValue()) && maxManager.isAdReady();
    }

    /**
     * The content callback is attached before show(), and the mediation slot is cleared
     * afterwards, so tryShowAds and showFullAds stop seeing it.
     */
    public final void showMediationInterstitial(Activity activity, String screen, String trackingScreen,
            ShowCallback callback) {
        InterstitialAd ad = this.mediationAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new MediationInterstitialCallback(this, screen, trackingScreen, callback));
        }
        InterstitialAd adToShow = this.mediationAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }
        this.mediationAd = null;
    }

    /**
     * Issues one AdMob load per floor entry, in comparator order, without waiting for earlier
     * loads. Each result callback shares loadedCount and the total size, which lets completions be
     * counted against the total. An empty list raises the floor guard and issues no load. An
     * exception lowers the guard and reports failure, even though loads issued before it are
     * already running.
     */
    public final void fetchAdsParallel(Activity activity, String screenAds, List floorAds, AdsCallback2 callback) {
        try {
            IntRef loadedCount = new IntRef();
            setFloorAdsLoading(true);
            AdsLogger.logDebug("InterstitialAds fetAdsParallel: start load ads " + screenAds);
            int size = floorAds.size();
            for (Iterator iterator = CollectionsKt.sortedWith(floorAds, new AdsFloorDetailPriorityComparator2())
                    .iterator(); iterator.hasNext();) {
                AdsFloorDetail detail = (AdsFloorDetail) iterator.next();
                InterstitialAd.load(activity, StringsKt.trim(detail.getIdAds()).toString(),
                        new AdRequest.Builder().build(),
                        new InterstitialLoadCallback3(this, detail, loadedCount, size, callback, activity));
            }
        } catch (Exception e) {
            AdsLogger.logDebug("InterstitialAds fetAdsParallel Exception," + e.getMessage());
            setFloorAdsLoading(false);
            AdsCallbackHelper.onAdsLoadFail(callback, false, 1, null);
        }
    }

    /**
     * Sequential waterfall step: load the next floor entry and hand NativeLoadCallback the same
     * iterator so that the following entry can be tried. When the iterator is exhausted, a
     * non-null callback gets a load failure.
     */
    public final void loadNextFloorAd(Iterator iterator, Activity activity, String screenAds, String trackingScreen,
            AdsCallback2 callback) {
        if (iterator.hasNext()) {
            AdsFloorDetail detail = (AdsFloorDetail) iterator.next();
            NativeLoadCallback nextLoader = new NativeLoadCallback(this, iterator, activity, screenAds, trackingScreen,
                    callback);
            InterstitialAd.load(activity, StringsKt.trim(detail.getIdAds()).toString(), new AdRequest.Builder().build(),
                    new InterstitialLoadCallback4(this, detail, nextLoader, activity));
        } else if (callback != null) {
            AdsCallbackHelper.onAdsLoadFail(callback, false, 1, null);
        }
    }

    /**
     * Sequential version of fetchAdsParallel. Entries are sorted by AdsFloorPriorityComparator3
     * and tried one at a time through loadNextFloorAd, and the caller's callback is wrapped in
     * ForwardingAdsCallback3. On an exception the guard is lowered and a non-null callback is told
     * the load failed.
     */
    public final void fetchFloorAds(Activity activity, String screenAds, List floorAds, String trackingScreen,
            AdsCallback2 callback) {
        try {
            setFloorAdsLoading(true);
            AdsLogger.logDebug("InterstitialAds fetAdsParallel: start load ads " + screenAds);
            loadNextFloorAd(CollectionsKt.sortedWith(floorAds, new AdsFloorPriorityComparator3()).iterator(), activity,
                    screenAds, trackingScreen, new ForwardingAdsCallback3(callback));
        } catch (Exception e) {
            AdsLogger.logDebug("InterstitialAds fetAdsParallel Exception," + e.getMessage());
            setFloorAdsLoading(false);
            if (callback != null) {
                AdsCallbackHelper.onAdsLoadFail(callback, false, 1, null);
            }
            e.printStackTrace();
        }
    }

    /**
     * An empty list gives false. With checkAdsLoaded set, at least one usable entry must have a
     * priority above zero. For example, a single usable entry with priority 0 gives true when the
     * flag is false and false when it is true. The final scan then only asks whether any usable
     * entry exists.
     */
    public final boolean hasLoadedAds(boolean checkAdsLoaded) {
        if (loadedAds.isEmpty()) {
            return false;
        }
        if (checkAdsLoaded) {
            BaseLoadedAdsDto prioritized = null;
            for (Object item : loadedAds) {
                BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
                if (dto.isLoaded() && dto.getLoadedAd() != null && dto.getPriority() > 0) {
                    prioritized = dto;
                    break;
                }
            }
            if (prioritized == null) {
                return false;
            }
        }
        BaseLoadedAdsDto loaded = null;
        for (Object item : loadedAds) {
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
            if (dto.isLoaded() && dto.getLoadedAd() != null) {
                loaded = dto;
                break;
            }
        }
        return loaded != null;
    }

    /**
     * Does nothing while a floor fetch is running. Otherwise it asks the controller for the floor
     * configuration and passes InterFloorLoadLambda a no-op listener, so no caller is notified
     * when the fetch finishes.
     */
    public final void loadFloorAds(Activity activity, String screenAds) {
        if (floorAdsLoading) {
            return;
        }
        NoOpAdsListener onLoaded = new NoOpAdsListener();
        AdsController.getInstance()
                .getInterFloorAds(new InterFloorLoadLambda(this, activity, screenAds, onLoaded));
    }
}
