/*
 * Load listener for an AdMob native banner placed in a container, with a fallback when loading
 * fails. A failure passes the same activity, container, ad id, screen, layout and retry settings
 * to AdsController.loadBackupNativeBannerAds. A success notifies the optional LoadCallback and may
 * store the loaded native ad on the controller as its exit-screen ad. Both paths first run the
 * TrackedAds base handling.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.AdsController;
import app.core.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsLayoutType;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBannerListener extends TrackedAds {

    public final String adId;
    public final AdsController coreController;
    public final Activity activity;
    public final ViewGroup container;
    public final String screenName;
    public final AdsLayoutType layoutType;
    public final boolean showRetry;
    public final LoadCallback loadListener;
    public final NativeAdLoader2 nativeAdHolder;

    public NativeAdBannerListener(String adId, AdsController coreController, Activity activity, ViewGroup container, String screenName, AdsLayoutType layoutType, boolean showRetry, LoadCallback loadListener, NativeAdLoader2 nativeAdHolder, ActionAdsName actionName, String response, AdsScriptName scriptName) {
        super(adId, actionName, response, scriptName);
        this.adId = adId;
        this.coreController = coreController;
        this.activity = activity;
        this.container = container;
        this.screenName = screenName;
        this.layoutType = layoutType;
        this.showRetry = showRetry;
        this.loadListener = loadListener;
        this.nativeAdHolder = nativeAdHolder;
    }

    @Override
    public void onAdShowFail(LoadAdError errorCode, boolean isAOA) {
        super.onAdShowFail(errorCode, isAOA);
        AdsLogger.logDebug("CoreController_ onAdBannerFailed: ");
        // Nothing is reported to loadListener on failure; the backup load receives the listener
        // and the other captured settings.
        AdsController.loadBackupNativeBannerAds(this.coreController, this.activity, this.container, this.adId, this.screenName, this.layoutType, this.showRetry, this.loadListener);
    }

    @Override
    public void onAdShowed(boolean isAOA) {
        super.onAdShowed(isAOA);
        AdsLogger.logDebug("CoreController_ onAdLoadSuccess: ");
        // Success is reported to the caller before the exit-ad bookkeeping, so an early return
        // below does not skip it.
        LoadCallback loadListener = this.loadListener;
        if (loadListener != null) {
            loadListener.onAdsLoaded();
        }
        // Returns early, keeping the current exit ad, when an exit ad already exists and either
        // nothing was loaded or this screen is not the exit screen. For example, loading on the
        // exit screen stores the new ad and replaces the old one. On another screen the ad is
        // stored only while no exit ad exists yet.
        if (this.nativeAdHolder.nativeAd == null || !Intrinsics.areEqual(this.screenName, this.coreController.getMExitScreenGetNativeAds())) {
            AdsManager manager = this.coreController;
            AdsController.Companion holder = AdsController.Companion;
            if (manager.getMNativeAdsMobExit() != null) {
                return;
            }
        }
        AdsManager manager = this.coreController;
        NativeAd nativeAd = this.nativeAdHolder.nativeAd;
        AdsController.Companion holder = AdsController.Companion;
        // On the no-exit-ad path, the holder's ad may be null, in which case null is written.
        manager.setMNativeAdsMobExit(nativeAd);
    }
}
