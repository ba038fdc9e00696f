/*
 * Listens to an AppLovin MAX ad view and forwards its lifecycle to the SDK's callbacks, logging
 * under the MAX ads name. A successful load runs a one-shot action taken from a shared ObjectRef.
 * Display and click become impression and click events. Hiding, load failure and display failure
 * destroy the view. Both failures are reported to AdsCallback2 as a load failure, and hiding is
 * reported as a close. The event callback and the load callback may be null and are checked before
 * each use.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

public final class MaxNativeAdListener implements MaxAdViewAdListener {
    public final ObjectRef $loadedListener;
    public final AdsEventCallback $eventCallback;
    public final MaxAdView $adView;
    public final BaseLoadedAdsDto $this_with;
    public final AdsCallback2 $callback;

    /**
     * Expand and collapse events are ignored, so no callback sees them.
     */
    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd ad) {
    }

    public MaxNativeAdListener(ObjectRef loadedListener, AdsEventCallback adsEventCallback, MaxAdView maxAdView, BaseLoadedAdsDto baseLoadedAdsDto, AdsCallback2 adsCallback2) {
        this.$loadedListener = loadedListener;
        this.$eventCallback = adsEventCallback;
        this.$adView = maxAdView;
        this.$this_with = baseLoadedAdsDto;
        this.$callback = adsCallback2;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
        Function0 function0 = (Function0) this.$loadedListener.element;
        if (function0 != null) {
            function0.invoke();
        }
        // The holder is nulled after running, so a second onAdLoaded for this view does not repeat
        // the action.
        this.$loadedListener.element = null;
        AdsLogger.logDebug("native " + AdsName.AD_MAX.getValue() + " onAdLoaded");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
        AdsEventCallback adsEventCallback = this.$eventCallback;
        if (adsEventCallback != null) {
            AdsEventCallback.notifyImpression(adsEventCallback, false, 1, null);
        }
        AdsLogger.logDebug("native " + AdsName.AD_MAX.getValue() + " onAdDisplayed");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
        AdsLogger.logDebug("native " + AdsName.AD_MAX.getValue() + " onAdHidden");
        MaxAdView maxAdView = this.$adView;
        // A throwing destroy is caught and wrapped in a failure result that is then discarded. The
        // close event below is still sent.
        try {
            maxAdView.destroy();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        AdsEventCallback adsEventCallback = this.$eventCallback;
        if (adsEventCallback != null) {
            AdsEventCallback.notifyClosed(adsEventCallback, false, 1, null);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {
        AdsEventCallback adsEventCallback = this.$eventCallback;
        if (adsEventCallback != null) {
            AdsEventCallback.notifyClicked(adsEventCallback, false, 1, null);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
        // Marks the shared entry as not loaded, so code reading it does not treat this view as
        // usable.
        this.$this_with.setLoaded(false);
        AdsLogger.logDebug("native " + AdsName.AD_MAX.getValue() + " onAdLoadFailed," + (maxError != null ? maxError.getMessage() : null));
        AdsCallback2 adsCallback2 = this.$callback;
        if (adsCallback2 != null) {
            AdsCallbackHelper.notifyLoadFail(adsCallback2, false, 1, null);
        }
        // Unlike in onAdHidden, destroy is not wrapped here, so an exception from it propagates to
        // the caller.
        this.$adView.destroy();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        // A display failure is also reported as a load failure. This path leaves the entry's
        // loaded flag unchanged.
        AdsCallback2 adsCallback = this.$callback;
        if (adsCallback != null) {
            AdsCallbackHelper.notifyLoadFail(adsCallback, false, 1, null);
        }
        this.$adView.destroy();
    }
}
