/*
 * Loads an AppLovin MAX ad in MREC format for one screen once an AdsDetail is supplied, and
 * reports its revenue to Adjust and to the app's analytics. loadNativeAd logs a start event, flags
 * the BannerAdsManager as loading, and builds a full-width MaxAdView 250 dp tall. It then attaches
 * a revenue listener and a MaxNativeAdListener and starts the load. The listener receives a
 * LoadedAdsAddAction through a shared ObjectRef; when run, that action adds the view to the
 * manager's cache and reports success. A null detail skips all of this and reports a load failure
 * instead.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.core.AdsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.view.ViewCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.meltato.android.sdk.model.dto.StatusAdsResult;

import java.util.WeakHashMap;

public final class NativeMaxAdLoader extends Lambda implements Function1 {
    public final Activity activity;
    public final String screenName;
    public final BannerAdsManager holder;
    public final AdsCallback2 callback;
    public final AdsEventCallback listener;

    public NativeMaxAdLoader(Activity activity, String str, BannerAdsManager bannerAdsManager, AdsCallback2 adsCallback2, AdsEventCallback adsEventCallback) {
        super(1);
        this.activity = activity;
        this.screenName = str;
        this.holder = bannerAdsManager;
        this.callback = adsCallback2;
        this.listener = adsEventCallback;
    }

    public final void loadNativeAd(AdsDetail adsDetail) {
        if (adsDetail != null) {
            // The start-load event is logged before the manager's loading flag is set. It is
            // tagged with the screen name and the normal MAX native script name.
            AdsHelper.logAdEventWithCount(this.activity, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD, this.screenName, ActionWithAds.LOAD_ADS, "before_load_ads_name", AdsScriptName.NATIVE_MAX_NORMAL.getValue());
            this.holder.setAdsLoading(true);
            // The unit id comes from the detail untrimmed, and the MREC format fixes the size of
            // the ad served.
            MaxAdView maxAdView = new MaxAdView(adsDetail.getIdAds(), MaxAdFormat.MREC, this.activity);
            // A generated id keeps this view's id distinct from the other view ids in the layout.
            maxAdView.setId(ViewCompat.generateViewId());
            // -1 is MATCH_PARENT, so the view fills the container's width. The height is 250 dp
            // converted to pixels for the device, for example 500 px at density 2.0.
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, AppLovinSdkUtils.dpToPx(this.activity, 250)));
            // 17 is Gravity.CENTER, which centres the ad inside the view.
            maxAdView.setGravity(17);
            // Each paid event from this view is reported with the detail captured here, so its
            // revenue keeps this configured ad id.
            maxAdView.setRevenueListener(maxAd -> reportMaxRevenue(this.activity, adsDetail, maxAd));
            // The dto starts with loaded set to false. LoadedAdsAddAction sets it to true once the
            // listener reports a load.
            BaseLoadedAdsDto baseLoadedAdsDto = new BaseLoadedAdsDto(adsDetail.getIdAds(), false, maxAdView, 0, 8, null);
            // Run once the listener reports the ad as loaded
            ObjectRef pendingAction = new ObjectRef();
            pendingAction.element = new LoadedAdsAddAction(baseLoadedAdsDto, this.callback, this.holder, maxAdView);
            maxAdView.setListener(new MaxNativeAdListener(pendingAction, this.listener, maxAdView, baseLoadedAdsDto, this.callback));
            // loadAd is called only after both listeners are attached, so the callbacks for this
            // load reach them.
            maxAdView.loadAd();
            return;
        }
        // Without a detail, no view is created and the manager's loading flag is left unchanged.
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            AdsCallbackHelper.onAdsLoadFail(adsCallback2, false, 1, (Object) null);
        }
    }

    /**
     * Runs for each paid event. It first sends the revenue to Adjust in USD under the
     * applovin_max_sdk source, with network, unit and placement, and then logs an impression and a
     * paid impression through AdsHelper.
     */
    public static final void reportMaxRevenue(Activity activity, AdsDetail adsDetail, MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(maxAd.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
        String adUnitId = maxAd.getAdUnitId();
        // Kotlin checks on platform values: a null unit id, format label or network name throws
        // here. That happens before any AdsHelper logging but after the Adjust event has been
        // sent.
        Intrinsics.checkNotNullExpressionValue(adUnitId, "it.adUnitId");
        String label = maxAd.getFormat().getLabel();
        Intrinsics.checkNotNullExpressionValue(label, "it.format.label");
        String networkName = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(networkName, "it.networkName");
        AdsHelper.logAdImpression(activity, "applovin", adUnitId, label, networkName, maxAd.getRevenue());
        AdsPlatformName adsPlatformName = AdsPlatformName.AD_MAX;
        double revenue = maxAd.getRevenue();
        String idAds = adsDetail.getIdAds();
        String networkName2 = maxAd.getNetworkName();
        // This second read of the network name falls back to unknown, even though the first read
        // was already checked.
        if (networkName2 == null) {
            networkName2 = "unknown";
        }
        // The paid impression carries the configured ad id from the detail, not the unit id that
        // MAX reports.
        AdsHelper.logPaidAdImpression(activity, adsPlatformName, "Applovin", revenue, "USD", idAds, networkName2, AdsPlatformFormatName.NATIVE, "Native");
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument is passed through, and loadNativeAd reports it as a load failure.
        AdsDetail adsDetail = (AdsDetail) obj;
        loadNativeAd(adsDetail);
        return Unit.INSTANCE;
    }
}
