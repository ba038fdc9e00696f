/*
 * Creates and loads an AdMob banner for one AdsDetail when invoked as a one-argument function,
 * sized by the supplied AdMobBannerAds. Three listeners are wired onto the new AdView. A
 * paid-event listener reports revenue to both AdsHelper and Adjust. An ad listener is built from
 * the load callbacks plus a loaded action and a dismiss action, each kept in an ObjectRef. A null
 * AdsDetail does nothing, and no callback fires.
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

public final class BannerAdLoader2 extends Lambda implements Function1 {
    public final Activity activity;
    public final AdMobBannerAds sizeProvider;
    public final AdsCallback2 callback;
    public final AdsEventCallback loadCallbacks;

    public BannerAdLoader2(Activity activity, AdMobBannerAds admobBannerAds, AdsCallback2 adsCallback2, AdsEventCallback adsEventCallback) {
        super(1);
        this.activity = activity;
        this.sizeProvider = admobBannerAds;
        this.callback = adsCallback2;
        this.loadCallbacks = adsEventCallback;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be an AdsDetail or null; any other type throws ClassCastException.
        loadBanner((AdsDetail) object);
        return Unit.INSTANCE;
    }

    public final void loadBanner(AdsDetail adsDetail) {
        if (adsDetail != null) {
            // A fresh AdView is made on every call; this class attaches it to no layout and
            // instead hands it to BannerLoadedAction.
            AdView bannerView = new AdView(this.activity);
            bannerView.setAdSize(this.sizeProvider.getAdSize(this.activity));
            bannerView.setAdUnitId(adsDetail.getIdAds());
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
            bannerView.loadAd(request);
            bannerView.setOnPaidEventListener(adValue -> invoke$lambda$6(this.activity, adsDetail, bannerView, adValue));
            // The actions are boxed in ObjectRef, so the listener reads whatever each box holds at
            // the moment an event fires.
            ObjectRef holder = new ObjectRef();
            holder.element = new BannerLoadedAction(this.sizeProvider, adsDetail, bannerView, this.callback);
            ObjectRef reloadCallback = new ObjectRef();
            reloadCallback.element = new DismissAdsAction(this.callback);
            bannerView.setAdListener(new BannerAdListener5(this.loadCallbacks, reloadCallback, holder));
        }
    }

    public static final void invoke$lambda$6(Activity activity, AdsDetail adsDetail, AdView bannerView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(bannerView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("admob_sdk");
        // Micros are divided by one million; for example, 2500 micros becomes 0.0025 in the ad's
        // currency.
        adjustAdRevenue2.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        AdsPlatformName platformName = AdsPlatformName.AD_MOB;
        double valueMicros = ((double) adValue.getValueMicros()) / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String adsId = adsDetail.getIdAds();
        // The mediation adapter class name is logged as the serving network, falling back to
        // unknown when the response or the name is null.
        ResponseInfo responseInfo = bannerView.getResponseInfo();
        String str = "unknown";
        if (responseInfo != null) {
            String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            if (mediationAdapterClassName != null) {
                str = mediationAdapterClassName;
            }
        }
        AdsHelper.logPaidAdImpression(activity, platformName, "Admob", valueMicros, currencyCode, adsId, str, AdsPlatformFormatName.BANNER, "Banner");
        // Adjust revenue, tagged admob_sdk, is sent after the AdsHelper log.
        Adjust.trackAdRevenue(adjustAdRevenue2);
    }
}
