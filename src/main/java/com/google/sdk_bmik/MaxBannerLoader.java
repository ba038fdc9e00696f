/*
 * Function that takes an AdsDetail and builds and starts loading an AppLovin MAX adaptive banner
 * for the owning BannerAdsMax. With no detail, it reports a load failure instead. The view fills
 * the width at the adaptive banner height. It gets a revenue listener that reports each paid
 * impression, and a MaxBannerListener. The listener receives a MaxAdLoadedAction through a shared
 * ObjectRef. The BaseLoadedAdsDto built here starts not loaded and is handed to both the action
 * and the listener.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.widget.FrameLayout;

import app.core.AdsHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

public final class MaxBannerLoader extends Lambda implements Function1 {
    public final BannerAdsMax this$0;
    public final Activity $activity;
    public final AdsCallback2 $callback;
    public final AdsEventCallback $eventCallback;

    public MaxBannerLoader(BannerAdsMax bannerAdsMax, Activity activity, AdsCallback2 adsCallback2, AdsEventCallback adsEventCallback) {
        super(1);
        this.this$0 = bannerAdsMax;
        this.$activity = activity;
        this.$callback = adsCallback2;
        this.$eventCallback = adsEventCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        loadBanner((AdsDetail) obj);
        return Unit.INSTANCE;
    }

    public final void loadBanner(AdsDetail adsDetail) {
        if (adsDetail != null) {
            // The loading flag is raised before the view exists and is set only when a detail is
            // present. A null detail leaves the flag untouched.
            this.this$0.setAdsLoading(true);
            MaxAdView maxAdView = new MaxAdView(adsDetail.getIdAds(), this.$activity);
            Activity activity = this.$activity;
            int height = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
            // If the adaptive size reports no positive height, a standard banner height is used
            // instead: 90 dp on tablets, 50 dp otherwise.
            if (height <= 0) {
                height = AppLovinSdkUtils.isTablet(activity) ? 90 : 50;
            }
            // -1 is MATCH_PARENT, so the banner spans the container's width. The height is
            // converted from dp to pixels for this activity's display.
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, AppLovinSdkUtils.dpToPx(activity, height)));
            // 17 is Gravity.CENTER, so the ad content is centered inside the view.
            maxAdView.setGravity(17);
            maxAdView.setExtraParameter("adaptive_banner", "true");
            Activity activity2 = this.$activity;
            maxAdView.setRevenueListener(maxAd -> trackAdRevenue(activity2, adsDetail, maxAd));
            // The entry starts with loaded set to false. The action and the listener below receive
            // this same object.
            BaseLoadedAdsDto baseLoadedAdsDto = new BaseLoadedAdsDto(adsDetail.getIdAds(), false, maxAdView, 0, 8, null);
            // One mutable slot is shared, so the listener reads the action through the holder
            // instead of holding its own copy.
            ObjectRef loadedListener = new ObjectRef();
            BannerAdsMax bannerAdsMax = this.this$0;
            AdsCallback2 adsCallback2 = this.$callback;
            loadedListener.element = new MaxAdLoadedAction(baseLoadedAdsDto, adsCallback2, bannerAdsMax, maxAdView);
            maxAdView.setListener(new MaxBannerListener(loadedListener, this.$eventCallback, maxAdView, baseLoadedAdsDto, this.$callback));
            // The revenue and ad listeners are attached before loadAd, so callbacks for this
            // request reach them.
            maxAdView.loadAd();
            return;
        }
        AdsCallback2 adsCallback22 = this.$callback;
        // The callback may be null here, in which case a missing detail fails silently.
        if (adsCallback22 != null) {
            AdsCallbackHelper.notifyLoadFail(adsCallback22, false, 1, null);
        }
    }

    /**
     * MAX reports revenue in USD currency units, so no micros conversion is done. The revenue goes
     * to Adjust with network, unit and placement. AdsHelper gets an impression log with the format
     * label and a paid impression. The paid impression is keyed by the configured ad id rather
     * than MAX's unit id, and uses "unknown" for a null network name.
     */
    public static final void trackAdRevenue(Activity $activity, AdsDetail adsDetail, MaxAd maxAd) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(Double.valueOf(maxAd.getRevenue()).doubleValue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
        AdsHelper.logAdImpression($activity, "applovin", maxAd.getAdUnitId(), maxAd.getFormat().getLabel(), maxAd.getNetworkName(), Double.valueOf(maxAd.getRevenue()).doubleValue());
        double revenue = maxAd.getRevenue();
        String idAds = adsDetail.getIdAds();
        String networkName = maxAd.getNetworkName();
        AdsHelper.logPaidAdImpression($activity, AdsPlatformName.AD_MAX, "Applovin", revenue, "USD", idAds, networkName == null ? "unknown" : networkName, AdsPlatformFormatName.BANNER, "Banner");
    }
}
