/*
 * Builds one AdMob banner request for an ads detail and exposes it as a one-argument Kotlin
 * function returning Unit. loadBanner marks the controller as loading and creates an AdView sized
 * by the controller. It loads a default AdRequest, then attaches a paid-event listener and an ad
 * listener. The ad listener gets two ObjectRef holders, one with a LoadAdViewTask and one with a
 * CloseAdAction, which BannerAdListener2 works with later. Paid events are reported both to
 * AdsHelper and to Adjust as ad revenue.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

public final class BannerAdLoader extends Lambda implements Function1 {

    /**
     * The argument must be an AdsDetail or null; any other type makes the cast throw before
     * loading starts.
     */
    @Override
    public Object invoke(Object obj) {
        loadBanner((AdsDetail) obj);
        return Unit.INSTANCE;
    }

    public final AdMobBannerAds controller;
    public final AdsCallback2 adCallback;
    public final AdsEventCallback loadListener;
    public final Activity activity;

    public BannerAdLoader(AdMobBannerAds admobBannerAds, Activity activity, AdsCallback2 adsCallback, AdsEventCallback adViewListener) {
        super(1);
        this.controller = admobBannerAds;
        this.activity = activity;
        this.adCallback = adsCallback;
        this.loadListener = adViewListener;
    }

    public final void loadBanner(AdsDetail adsDetail) {
        // A null detail means there is nothing to request, so the loading flag is reset to false
        // instead of being set.
        if (adsDetail != null) {
            this.controller.setAdsLoading(true);
            AdView adView = new AdView(this.activity);
            adView.setAdSize(this.controller.getAdSize(this.activity));
            adView.setAdUnitId(adsDetail.getIdAds());

            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            adView.loadAd(adRequest);

            final Activity activity = this.activity;
            adView.setOnPaidEventListener(adValue -> trackBannerPaidEvent(activity, adsDetail, adView, adValue));

            // Wrapping each action in an ObjectRef gives BannerAdListener2 a mutable slot shared
            // with this method, not a fixed reference to the object.
            ObjectRef objectRef = new ObjectRef();
            objectRef.element = new LoadAdViewTask(this.controller, adsDetail, adView, this.adCallback);
            ObjectRef objectRef2 = new ObjectRef();
            objectRef2.element = new CloseAdAction(this.adCallback);

            adView.setAdListener(new BannerAdListener2(this.loadListener, this.controller, objectRef2, objectRef));
        } else {
            this.controller.setAdsLoading(false);
        }
    }

    /**
     * Converts micros to currency units before logging. For example, 1,250,000 micros becomes
     * 1.25. The same amount goes first to AdsHelper with the ad unit id and mediation adapter
     * name, then to Adjust under the source "admob_sdk".
     */
    public static final void trackBannerPaidEvent(Activity activity, AdsDetail adsDetail, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MOB;
        double valueMicros = ((double) adValue.getValueMicros()) / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String idAds = adsDetail.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String mediationAdapterClassName;
        // Falls back to "unknown" when the view has no response info yet or the adapter class name
        // is null.
        if (responseInfo == null || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "unknown";
        }
        AdsHelper.logPaidAdImpression(activity, adsPlatformName, "Admob", valueMicros, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER, "Banner");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
