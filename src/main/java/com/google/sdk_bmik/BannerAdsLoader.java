/*
 * Loads and shows one banner into a container, choosing the path by the network name in the ad
 * detail: AdMob (collapsible or normal), Ad Manager, IronSource, or AppLovin Max. The AdMob and
 * Max managers are built lazily and shared across calls, and their cached ad lists decide between
 * showing an already loaded banner and starting a new load. Every path reports through wrappers
 * around one ActionAdsLoadCallback. Each branch overwrites that callback's ads name and script
 * name before loading, so tracking matches the path taken. An unrecognised name ends in a load
 * failure.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.core.AdsController;
import app.core.AdsHelper;
import kotlin.LazyKt;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class BannerAdsLoader {
    /**
     * Resolved on the first getBannerManager call, using the provider instance as the initializer.
     * getBannerManager casts the value to AdMobBannerAds.
     */
    public final Lazy bannerManagerLazy = LazyKt.lazy(ControllerProvider.instance);
    /**
     * Same lazy pattern for the Max manager. getMaxBannerManager casts its value to BannerAdsMax.
     */
    public final Lazy maxBannerManagerLazy = LazyKt.lazy(SingletonProvider.INSTANCE);
    
    public static BannerAdsLoader instance;

    
    public final AdMobBannerAds getBannerManager() {
        return (AdMobBannerAds) bannerManagerLazy.getValue();
    }
    
    public final BannerAdsMax getMaxBannerManager() {
        return (BannerAdsMax) maxBannerManagerLazy.getValue();
    }
    
    /**
     * Entry point for one banner request. forceRefreshAds chooses the AdMob collapsible path.
     * shimmerCalled is only forwarded when an already loaded AdMob or Max banner is shown.
     */
    public final void loadBanner(
        Activity activity, 
        ViewGroup viewContain, 
        String screen, 
        AdsDetail adsDetail, 
        boolean forceRefreshAds, 
        String trackingScreen, 
        boolean shimmerCalled, 
        AdsCallback2 bannerListener 
    ) {
        // The object parameters throw on null here, before any callback is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewContain, "viewContain");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adsDetail, "adsDetail");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(bannerListener, "bannerListener");


        // Starts with AdMob/normal defaults. The two wrappers below both delegate to this one
        // object, so the name and script set later in each branch are what they report.
        ActionAdsLoadCallback actionCallback = new ActionAdsLoadCallback(trackingScreen, bannerListener, ActionAdsName.BANNER, AdsName.AD_MOB.getValue(), AdsScriptName.BANNER_ADMOB_NORMAL);
        DelegatingAdsCallback2 eventCallback = new DelegatingAdsCallback2(actionCallback);
        AdsCallbackDelegate2 adCallback = new AdsCallbackDelegate2(actionCallback);

        // Intrinsics.areEqual is null-safe, so a null name matches no branch and falls to the
        // final failure call.
        String adName = adsDetail.getAdsName();
        if (Intrinsics.areEqual(adName, AdsName.AD_MOB.getValue())) {
            // The forceRefreshAds flag is what selects the collapsible variant.
            boolean isCollapsible = forceRefreshAds;
            if (isCollapsible) {
                String adsPath = AdsName.AD_MOB.getValue();
                actionCallback.setAdsName(adsPath);
                actionCallback.setScriptName(AdsScriptName.BANNER_ADMOB_COLLAPSIBLE);

                boolean enableCollapsePreload = false;
                try {
                    // A missing key, a non-Boolean value or any exception thrown while reading the
                    // config all leave preloading off.
                    Object value = AdsController.getInstance().getMOtherConfig().get("enable_preload_collapse");
                    Boolean boolValue = null;
                    if (value instanceof Boolean) {
                        boolValue = (Boolean) value;
                    }
                    enableCollapsePreload = boolValue != null ? boolValue.booleanValue() : false;
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // The failure value is discarded; the effect is only to swallow the exception.
                    ResultKt.createFailure(th);
                }

                if (enableCollapsePreload) {
                    AdMobBannerAds bannerMgr = getBannerManager();
                    BaseLoadedAdsDto loaded = null;
                    // Looks in pendingAds, not loadedAds, for the first entry that is marked
                    // loaded and holds an ad.
                    if (!bannerMgr.pendingAds.isEmpty()) {
                        for (Object item : bannerMgr.pendingAds) {
                            BaseLoadedAdsDto dto = (BaseLoadedAdsDto) item;
                            if (dto.isLoaded() && dto.getLoadedAd() != null) {
                                loaded = dto;
                                break;
                            }
                        }
                    }
                    
                    // A preloaded collapsible banner is shown directly. Otherwise
                    // showCollapsibleBanner is asked for a fresh one.
                    if (loaded != null) {
                        getBannerManager().showAds(activity, viewContain, screen, trackingScreen, eventCallback, adsDetail, adCallback);
                    } else {
                        getBannerManager().showCollapsibleBanner(
                            activity, 
                            adsDetail, 
                            new ForwardingAdsCallback2(eventCallback), 
                            new CallbackDelegate(actionCallback)
                        );
                    }
                } else {
                    // With collapse preloading disabled, the collapsible request is served as an
                    // adaptive banner.
                    getBannerManager().showAdaptiveBanner(
                        activity, 
                        screen, 
                        viewContain, 
                        trackingScreen, 
                        adsDetail, 
                        new AdsCallbackAdapter(actionCallback), 
                        eventCallback
                    );
                }
                
            } else {
                String adsPath = AdsName.AD_MOB.getValue();
                actionCallback.setAdsName(adsPath);
                actionCallback.setScriptName(AdsScriptName.BANNER_ADMOB_NORMAL);

                // The normal path checks loadedAds, which is a different list from the pendingAds
                // used for collapsible banners.
                AdMobBannerAds bannerMgr = getBannerManager();
                boolean loaded = false;
                if (!bannerMgr.loadedAds.isEmpty()) {
                    boolean found = false;
                    for (Object entry : bannerMgr.loadedAds) {
                        BaseLoadedAdsDto item = (BaseLoadedAdsDto) entry;
                        if (item.isLoaded() && item.getLoadedAd() != null) {
                            found = true;
                            break;
                        }
                    }
                    loaded = found;
                }

                if (loaded) {
                    // Shows a cached banner without any network request.
                    getBannerManager().showCustomBannerAds(activity, viewContain, screen, trackingScreen, shimmerCalled, adCallback);
                } else {
                    // Captures this loader, the container and the screen, so the banner can be
                    // shown once the load completes.
                    BannerLoadCallback3 loadCallback = new BannerLoadCallback3(
                        actionCallback, this, activity, viewContain, screen, trackingScreen, adCallback
                    );
                    AdMobBannerAds bannerMgr2 = getBannerManager();
                    // A load already in progress only fetches the banner details; otherwise a bid request is started.
                    if (((BaseBannerAds) bannerMgr2).adsLoading) {
                        AdsController.getInstance().getBannerAdsDetailDto(screen, AdsName.AD_MOB, new BannerAdLoader2(
                            activity, bannerMgr2, loadCallback, eventCallback
                        ));
                    } else {
                        // Set before the bid request, so a second call arriving in the meantime
                        // takes the details-only branch above.
                        bannerMgr2.setAdsLoading(true);
                        AdsController.getInstance().getBannerBidAds(new CustomModeLoader(
                            bannerMgr2, activity, screen, eventCallback, trackingScreen, loadCallback
                        ));
                    }
                }
            }
        } else if (Intrinsics.areEqual(adName, AdsName.AD_MANAGER.getValue())) {
            String adsPath = AdsName.AD_MANAGER.getValue();
            actionCallback.setAdsName(adsPath);
            actionCallback.setScriptName(AdsScriptName.BANNER_ADMANAGER_NORMAL);

            // A new Ad Manager view is created on every call; nothing here keeps it for reuse.
            AdManagerAdView googleAdView = new AdManagerAdView(activity);
            
            // An adaptive size is computed from the container width in dp. Any failure or zero
            // value leaves it null, which falls back to AdSize.BANNER. Example: a width of 1080 px
            // at density 2.75 gives (int) 392.7 = 392 dp.
            AdSize adaptiveAdSize = null;
            try {
                Display display = null;
                // On API 30 and above the Activity's own display is used; below that, the
                // WindowManager's default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    display = activity.getDisplay();
                } else {
                    WindowManager wm = activity.getWindowManager();
                    if (wm != null) display = wm.getDefaultDisplay();
                }

                DisplayMetrics outMetrics = new DisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    // On API 30 and above the system resource metrics come first. Metrics are read
                    // from the display only when that density is 0.
                    outMetrics = Resources.getSystem().getDisplayMetrics();
                    Intrinsics.checkNotNullExpressionValue(outMetrics, "getSystem().displayMetrics");
                    if (outMetrics.density == 0.0f) {
                        if (display != null) {
                            display.getMetrics(outMetrics);
                        }
                    }
                } else {
                    if (display != null) {
                        display.getMetrics(outMetrics);
                    }
                }

                float density = outMetrics.density;
                float adWidthPixels = viewContain.getWidth();
                // A container with zero width (for example, not yet laid out) falls back to the
                // full screen width.
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Both width and density must be non-zero; otherwise the standard banner size is
                // used.
                if (adWidthPixels == 0.0f || density == 0.0f) {
                    adaptiveAdSize =  null;
                } else {
                    int adWidth = (int) (adWidthPixels / density);
                    adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                }
            } catch (Exception unused) {
                adaptiveAdSize = null;
            }
            AdSize adSize = adaptiveAdSize;
            if (adSize == null) {
                adSize = AdSize.BANNER;
                Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
            }
            googleAdView.setAdSize(adSize);

            try {
                // Layout params are built from the first ad size: MATCH_PARENT (-1) width and a
                // height passed through UtilsAds.c. If this step throws, the view keeps its
                // previous layout params.
                AdSize[] sizes = googleAdView.getAdSizes();
                AdSize currentSize = sizes != null ? (sizes.length != 0 ? sizes[0] : null) : null;
                if (currentSize != null) {
                    int heightPx = currentSize.getHeight();
                    int heightInDp = UtilsAds.c(heightPx, activity);
                    googleAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightInDp));
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }

            googleAdView.setAdUnitId(adsDetail.getIdAds());
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            googleAdView.loadAd(adRequest);

            // Each paid event is routed to trackAdManagerPaidEvent, together with the activity and
            // view captured here.
            googleAdView.setOnPaidEventListener(adValue -> trackAdManagerPaidEvent(activity, adsDetail, googleAdView, adValue));

            // Held in a mutable reference so the ad listener can reach the show task, which
            // captures the view, the container and the activity.
            ObjectRef showTaskHolder = new ObjectRef();
            showTaskHolder.element = new CollapsibleBannerShowTask(
                actionCallback, viewContain, googleAdView, activity, trackingScreen
            );
            
            googleAdView.setAdListener(new BannerAdListener6(actionCallback, googleAdView, showTaskHolder));

        } else if (Intrinsics.areEqual(adName, AdsName.AD_IRON.getValue())) {
            String adsPath = AdsName.AD_IRON.getValue();
            actionCallback.setAdsName(adsPath);
            actionCallback.setScriptName(AdsScriptName.BANNER_IRON_NORMAL);
            
            // The container is handed over together with both callback wrappers; loadIronBanner
            // handles layout, listener and load.
            loadIronBanner(activity, viewContain, screen, adsDetail, trackingScreen, eventCallback, adCallback);
        } else if (Intrinsics.areEqual(adName, AdsName.AD_MAX.getValue())) {
            // Max requires the AppLovin SDK to be initialised. If it is not, the request fails
            // before the name or script is changed.
            if (!AppLovinInitializer.instance.isSdkInitialized()) {
                adCallback.onAdsLoadFail(false);
                return;
            }
            String adsPath = AdsName.AD_MAX.getValue();
            actionCallback.setAdsName(adsPath);
            actionCallback.setScriptName(AdsScriptName.BANNER_MAX_NORMAL);

            BannerAdsMax maxMgr = getMaxBannerManager();
            
            boolean existsMax = false;
            // Same loaded-entry scan as the AdMob normal path, over the Max manager's loadedAds.
            if (!maxMgr.loadedAds.isEmpty()) {
                 for (Object o : maxMgr.loadedAds) {
                     BaseLoadedAdsDto item = (BaseLoadedAdsDto) o;
                     if (item.isLoaded() && item.getLoadedAd() != null) {
                         existsMax = true;
                         break;
                     }
                 }
            }
            
            if (existsMax) {
                getMaxBannerManager().showAds(activity, viewContain, screen, trackingScreen, shimmerCalled, adCallback);
            } else {
                // Holds this loader and the container, so the newly loaded Max banner can be shown
                // afterwards.
                BannerShowListener listenerInst = new BannerShowListener(
                    actionCallback, this, activity, viewContain, screen, trackingScreen, adCallback
                );
                BannerAdsMax maxMgr2 = getMaxBannerManager();
                maxMgr2.loadBannerAds(activity, screen, eventCallback, trackingScreen, listenerInst);
            }
        } else {
            // An unsupported network name ends the request as a load failure.
            adCallback.onAdsLoadFail(false);
        }
    }

    /**
     * Reports one Ad Manager paid event to both Adjust and AdsHelper. Micros are divided by
     * 1,000,000, so 1,250,000 micros becomes 1.25 in the event's currency code.
     */
    public static final void trackAdManagerPaidEvent(Activity activity, AdsDetail adsDetail, AdManagerAdView googleAdView, AdValue it) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(adsDetail, "$adsDetail");
        Intrinsics.checkNotNullParameter(googleAdView, "$adManagerAdView");
        Intrinsics.checkNotNullParameter(it, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue((double) it.getValueMicros() / 1000000.0d, it.getCurrencyCode());

        ResponseInfo responseInfo = googleAdView.getResponseInfo();
        // When there is no response info or no adapter name, "unknown" is logged instead.
        String adapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (adapterClassName == null) {
            adapterClassName = "unknown";
        }
        
        AdsHelper.logPaidAdImpression(activity,
                AdsPlatformName.AD_MANAGER,
                "Ad_Manager",
                ((double) it.getValueMicros() / 1000000.0d), it.getCurrencyCode(),
                adsDetail.getIdAds(),
                adapterClassName,
                AdsPlatformFormatName.BANNER,
                "Banner");

        // Sent to Adjust only after the AdsHelper log call has returned.
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Initialises IronSource with the ad detail's id for the banner unit and destroys the
     * controller's current banner, logging any error. It then places a new adaptive banner layout
     * in the container, attaches the listener and starts the load.
     */
    public final void loadIronBanner(
        Activity activity, 
        ViewGroup viewContain,
        String screen, 
        AdsDetail adsDetail, 
        String trackingScreen, 
        AdsEventCallback eventToLoadCallback, 
        AdsCallback2 adCallback
    ) {
        IronSource.init(activity, adsDetail.getIdAds(), IronSource.AD_UNIT.BANNER);
        
        try {
            IronSourceBannerLayout ironSourceBanner = AdsController.getInstance().getMCurrentIronBanner();
            // Exceptions from fetching or destroying the previous banner are only logged; the new
            // load goes ahead regardless.
            IronSource.destroyBanner(ironSourceBanner);
        } catch (Exception e) {
            AdsLogger.logDebug("loadBannerIron,cancel banner:".concat(ExceptionsKt.stackTraceToString(e)));
        }

        ISBannerSize bannerSize = ISBannerSize.BANNER;
        bannerSize.setAdaptive(true);
        
        IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner(activity, bannerSize);
        
        Object result;
        try {
            // Existing children are cleared so that only the new layout stays in the container. If
            // adding it fails, an error is logged and the load still continues.
            viewContain.removeAllViews();
            viewContain.addView(mIronSourceBannerLayout);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable ex = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (ex != null) {
            AdsLogger.logError("banner " + AdsName.AD_IRON.getValue() + " cant add ads");
        }

        // Shared through references, so the listener and the catch block below reach the same
        // reset action and layout setter.
        ObjectRef showTaskHolder = new ObjectRef();
        showTaskHolder.element = new AdStateResetAction(adCallback);
        
        ObjectRef layoutHolder = new ObjectRef();
        layoutHolder.element = new BannerLayoutSetter(adCallback, mIronSourceBannerLayout);

        mIronSourceBannerLayout.setLevelPlayBannerListener(new BannerAdListener(
            layoutHolder, 
            showTaskHolder, 
            eventToLoadCallback
        ));

        try {
            IronSource.loadBanner(mIronSourceBannerLayout);
        } catch (Exception e) {
            // If loadBanner throws, the reset action runs once. The reference is then nulled so
            // this path cannot invoke it again.
            Function0 task = (Function0) showTaskHolder.element;
            if (task != null) {
                task.invoke();
            }
            showTaskHolder.element = null;
        }
    }
}
