/*
 * Adapts an AdMob banner AdListener to the SDK's own callbacks. Click, close, impression and open
 * events go straight to an AdsEventCallback. A load success or failure first clears the owning
 * banner's other-ads-loading flag and then runs a one-shot action. The loaded and failed actions
 * sit in ObjectRef holders shared with the code that builds this listener, so that code can swap
 * or drop them before AdMob reports back.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener8 extends AdListener {
    public final AdsEventCallback $wrappedListener;
    public final AdMobBannerAds $this_with;
    public final ObjectRef $wrappedFailed;
    public final ObjectRef $wrappedLoaded;

    public BannerAdListener8(AdsEventCallback adsEventCallback, AdMobBannerAds adMobBannerAds, ObjectRef wrappedFailed, ObjectRef wrappedLoaded) {
        this.$wrappedListener = adsEventCallback;
        this.$this_with = adMobBannerAds;
        this.$wrappedFailed = wrappedFailed;
        this.$wrappedLoaded = wrappedLoaded;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOADED);
        // The flag is cleared before the action runs, so the action already sees the banner as not
        // loading and can start another request.
        this.$this_with.setOtherAdsLoading(false);
        Function0 function0 = (Function0) this.$wrappedLoaded.element;
        if (function0 != null) {
            function0.invoke();
        }
        // The holder is nulled after use, so a second onAdLoaded on the same listener finds
        // nothing to run. The failed action stays in place.
        this.$wrappedLoaded.element = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        AdsEventCallback.notifyClicked(this.$wrappedListener, false, 1, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        AdsEventCallback.notifyClosed(this.$wrappedListener, false, 1, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        AdsEventCallback.notifyImpression(this.$wrappedListener, false, 1, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        AdsEventCallback.notifyOpened(this.$wrappedListener, false, 1, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsLogger.logDebug("BaseBannerAds BannerAdsMob : loadCollapseAds onAdFailedToLoad:" + loadAdError);
        // Failure also ends the loading state, so the banner is not left marked as loading when no
        // ad arrived.
        this.$this_with.setOtherAdsLoading(false);
        Function0 function0 = (Function0) this.$wrappedFailed.element;
        if (function0 != null) {
            function0.invoke();
        }
        // Only the failed holder is cleared here. If the loaded action has not run yet, it remains
        // available to a later successful load.
        this.$wrappedFailed.element = null;
    }
}
