/*
 * AdMob banner listener for a collapsible banner load, falling back to a custom banner when the
 * load fails. On load it runs the pending loaded and show callbacks held in shared Kotlin
 * ObjectRef boxes, clearing each box so a later onAdLoaded does not repeat them. Click,
 * impression, open and close events go to the optional AdsEventCallback.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener7 extends AdListener {
    public final AdsEventCallback callback;
    public final AdMobBannerAds loader;
    public final Activity activity;
    public final ViewGroup container;
    public final String adsId;
    public final String trackingScreen;
    public final AdsCallback2 adsInfo;
    /**
     * Mutable boxes shared with the code that built this listener; either side can set or clear
     * the Function0 inside.
     */
    public final ObjectRef loadedCallbackHolder;
    public final ObjectRef showCallbackHolder;

    public BannerAdListener7(AdsEventCallback callback, AdMobBannerAds loader, Activity activity, ViewGroup viewGroup, String str, String str2, AdsCallback2 adsCallback2, ObjectRef loadedHolder, ObjectRef showHolder) {
        this.callback = callback;
        this.loader = loader;
        this.activity = activity;
        this.container = viewGroup;
        this.adsId = str;
        this.trackingScreen = str2;
        this.adsInfo = adsCallback2;
        this.loadedCallbackHolder = loadedHolder;
        this.showCallbackHolder = showHolder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : loadAndShowCollapsibleAds onAdFailedToLoad:" + loadAdError);
        // On any load failure, loader.showCustomBannerAds is asked to fill the same container with
        // the same id and screen, passing false.
        loader.showCustomBannerAds(activity, container, adsId, trackingScreen, false, adsInfo);

    }

    @Override
    public void onAdLoaded() {
        // The loaded callback runs first, then the show callback. Each box is set to null after
        // its run, so each stored callback fires at most once.
        Function0 function0 = (Function0) loadedCallbackHolder.element;
        if (function0 != null) {
            function0.invoke();
        }
        loadedCallbackHolder.element = null;
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOADED);
        Function0 function02 = (Function0) loadedCallbackHolder.element;
        if (function02 != null) {
            function02.invoke();
        }
        loadedCallbackHolder.element = null;
        Function0 function03 = (Function0) showCallbackHolder.element;
        if (function03 != null) {
            function03.invoke();
        }
        showCallbackHolder.element = null;
    }

    @Override
    public void onAdClicked() {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            // A null callback means the event is dropped. The $default helper is called with mask
            // 1 and a null marker, so the boolean argument takes its default.
            AdsEventCallback.onAdClicked$default(adsEventCallback, false, 1, null);
        }

    }

    @Override
    public void onAdImpression() {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdImpression$default(adsEventCallback, false, 1, null);
        }

    }

    @Override
    public void onAdOpened() {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdOpened$default(adsEventCallback, false, 1, null);
        }

    }

    @Override
    public void onAdClosed() {
        AdsEventCallback adsEventCallback = this.callback;
        if (adsEventCallback != null) {
            AdsEventCallback.onAdClosed$default(adsEventCallback, false, 1, null);
        }

    }
}
