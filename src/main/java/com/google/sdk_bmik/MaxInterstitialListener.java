/*
 * Receives AppLovin MAX interstitial events for one ad unit and forwards them to the AdMaxListener
 * that owns the show state. Display, hide, display failure and click events update the owner's
 * showing flag, ShowCallback and tracking. Show tracking uses the owner's screen, while dismiss
 * and failure events use the tracking screen cached in adsCache. Load results are passed on with
 * the ad unit id given at construction, and the listener keeps only final fields.
 */
package com.google.sdk_bmik;

import app.core.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.ShowCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.SDKErrorCode;

public final class MaxInterstitialListener implements MaxAdListener {
    public final String logTag;
    /**
     * Typed as AdsMarker, but every handler casts it to AdMaxListener, so any other type throws.
     */
    public final AdsMarker callback;
    public final String adUnitId;
    public final AdsScriptName scriptName;
    /**
     * Only its adsCache is read; the pair's second value must be a non-null String, or the null
     * check or cast throws.
     */
    public final MaxInterstitialManager trackingHolder;

    public MaxInterstitialListener(String str, AdsMarker adsMarker, String str2, AdsScriptName adsScriptName, MaxInterstitialManager maxInterstitialManager) {
        this.logTag = str;
        this.callback = adsMarker;
        this.adUnitId = str2;
        this.scriptName = adsScriptName;
        this.trackingHolder = maxInterstitialManager;
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        EnumUtils.logMessage("InterstitialMax onAdDisplayed MAX:", this.logTag);
        AdsMarker adsMarker = this.callback;
        String value = AdsName.AD_MAX.getValue();
        // This value is only null-checked here; show tracking reads the owner's screenInfo
        // instead.
        Object obj = this.trackingHolder.adsCache.getSecond();
        String value2 = this.scriptName.getValue();
        AdMaxListener adMaxListener = (AdMaxListener) adsMarker;
        Intrinsics.checkNotNullParameter(value, "adsName");
        Intrinsics.checkNotNullParameter((String) obj, "trackingScreen");
        adMaxListener.owner.setAdsShowing(true);
        // screenInfo's second value is cast to String for tracking.
        adMaxListener.owner.showParams.trackShowed(AdsName.AD_MAX.getValue(), (String) adMaxListener.owner.screenInfo.getSecond(), value2);
        ShowCallback showCallback = adMaxListener.owner.showCallback;
        if (showCallback != null) {
            showCallback.onAdsShowed(0);
        }
        AdsMarker adsMarker2 = this.callback;
        String value3 = AdsName.AD_MAX.getValue();
        Object obj2 = this.trackingHolder.adsCache.getSecond();
        String value4 = this.scriptName.getValue();
        AdMaxListener adMaxListener2 = (AdMaxListener) adsMarker2;
        Intrinsics.checkNotNullParameter(value3, "adsName");
        Intrinsics.checkNotNullParameter((String) obj2, "trackingScreen");
        adMaxListener2.owner.showParams.trackImpression(AdsName.AD_MAX.getValue(), (String) adMaxListener2.owner.screenInfo.getSecond(), value4);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        AdsMarker adsMarker = this.callback;
        String value = AdsName.AD_MAX.getValue();
        Object obj = this.trackingHolder.adsCache.getSecond();
        String value2 = this.scriptName.getValue();
        AdMaxListener adMaxListener = (AdMaxListener) adsMarker;
        Intrinsics.checkNotNullParameter(value, "adsName");
        Intrinsics.checkNotNullParameter((String) obj, "trackingScreen");
        adMaxListener.owner.setAdsShowing(false);
        ShowCallback showCallback = adMaxListener.owner.showCallback;
        if (showCallback != null) {
            showCallback.onAdsDismiss();
        }
        // networkName comes from the AdMaxListener itself.
        adMaxListener.owner.adListener.trackDismiss(adMaxListener.networkName, AdsName.AD_MAX.getValue(), (String) obj);
        adMaxListener.owner.showParams.trackClose(AdsName.AD_MAX.getValue(), (String) adMaxListener.owner.screenInfo.getSecond(), value2);
        EnumUtils.logMessage("InterstitialMax onAdHidden MAX:", this.logTag);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        AdsMarker adsMarker = this.callback;
        String value = AdsName.AD_MAX.getValue();
        Object obj = this.trackingHolder.adsCache.getSecond();
        String value2 = this.scriptName.getValue();
        AdMaxListener adMaxListener = (AdMaxListener) adsMarker;
        Intrinsics.checkNotNullParameter(value, "adsName");
        Intrinsics.checkNotNullParameter((String) obj, "trackingScreen");
        adMaxListener.owner.setAdsShowing(false);
        adMaxListener.owner.adListener.trackShowFailed(adMaxListener.networkName, AdsName.AD_MAX.getValue(), (String) obj);
        ShowCallback showCallback = adMaxListener.owner.showCallback;
        if (showCallback != null) {
            showCallback.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.getCode());
        }
        adMaxListener.owner.showParams.trackShowFail(AdsName.AD_MAX.getValue(), (String) adMaxListener.owner.screenInfo.getSecond(), value2);
        EnumUtils.logMessage("InterstitialMax onAdDisplayFailed MAX:", this.logTag);
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        AdsMarker adsMarker = this.callback;
        String value = AdsName.AD_MAX.getValue();
        String str2 = this.adUnitId;
        String value2 = this.scriptName.getValue();
        AdMaxListener adMaxListener = (AdMaxListener) adsMarker;
        adMaxListener.onLoadFailure(value, str2, value2);
        AdsLogger.logDebug("InterstitialMax onAdLoadFailed MAX:" + this.logTag + ",error:" + maxError);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        EnumUtils.logMessage("InterstitialMax onAdLoaded MAX:", this.logTag);
        AdsMarker adsMarker = this.callback;
        String value = AdsName.AD_MAX.getValue();
        String str = this.adUnitId;
        String value2 = this.scriptName.getValue();
        AdMaxListener adMaxListener = (AdMaxListener) adsMarker;
        adMaxListener.onLoadSuccess(value, str, value2);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        AdsMarker adsMarker = this.callback;
        AdsName adsName = AdsName.AD_MAX;
        String value = adsName.getValue();
        Object obj = this.trackingHolder.adsCache.getSecond();
        String value2 = this.scriptName.getValue();
        AdMaxListener adMaxListener = (AdMaxListener) adsMarker;
        Intrinsics.checkNotNullParameter(value, "adsName");
        Intrinsics.checkNotNullParameter((String) obj, "trackingScreen");
        adMaxListener.owner.showParams.trackClick(adsName.getValue(), (String) adMaxListener.owner.screenInfo.getSecond(), value2);
    }
}
