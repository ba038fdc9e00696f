package com.google.sdk_bmik;

import android.app.Activity;

import app.core.common.NativeAdLoadedListener;
import app.core.bz0;
import app.core.e32;
import app.core.gj2;
import app.core.hu2;
import app.core.sa1;
import app.core.zd1;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * A function of one AdsDetail: it starts a native ad load, or reports failure when the detail is
 * null.
 */
public final class NativeAdLoader3 extends zd1 implements bz0 {
    public final AdmobNativeAds owner;
    public final Activity activity;
    public final AdsCallback2 callback;
    public final AdsEventCallback adsListener;

    public final void loadNativeAd(AdsDetail adsDetail) {
        // A null detail skips the load and reports onAdResult(false) to callback, if there is one.
        if (adsDetail != null) {
            e32 callbackLoaded = new e32<>();
            // The loading flag is set before the request is built. NativeAdsListener gets owner,
            // so load outcomes reach it.
            this.owner.setLoading(true);
            e32 loadCallback = new e32<>();
            // loadCallback wraps callbackLoaded, so the loaded ad is passed on through it.
            loadCallback.a = new NativeAdLoadCallback(callbackLoaded, adsDetail, this.callback, this.owner);
            AdLoader.Builder builder = new AdLoader.Builder(this.activity, gj2.L0(adsDetail.getIdAds()).toString());
            builder.forNativeAd(new NativeAdLoadedListener(loadCallback, 0));
            // Video in these native ads starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            sa1.e(videoOptions, "Builder().setStartMuted(true).build()");
            NativeAdOptions adsOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            sa1.e(adsOptions, "Builder().setVideoOptions(videoOptions).build()");
            builder.withNativeAdOptions(adsOptions);
            AdLoader adLoader = builder.withAdListener(new NativeAdsListener(this.owner, this.callback, this.adsListener)).build();
            sa1.e(adLoader, "fun loadNativeAds(\n     \u2026    }\n            }\n    }");
            adLoader.loadAd(new AdRequest.Builder().build());
            return;
        }
        AdsLogger.log("Native Ads mod id native null 1113");
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            this.owner.getClass();
            adsCallback2.onAdResult(false);
        }
    }

    /**
     * Delivers the loaded ad at most once. The callback is nulled after use, so later deliveries
     * do nothing.
     */
    public static final void deliverNativeAd(e32 callbackLoaded, NativeAd nativeAd) {
        sa1.f(callbackLoaded, "$callbackLoaded");
        sa1.f(nativeAd, "unifiedNativeAd");
        bz0 function1 = (bz0) callbackLoaded.a;
        if (function1 != null) {
            function1.invoke(nativeAd);
        }
        callbackLoaded.a = null;
    }

    public NativeAdLoader3(AdmobNativeAds admobNativeAds, Activity activity, AdsCallback2 adsCallback2, AdsEventCallback adsEventCallback) {
        super(1);
        this.owner = admobNativeAds;
        this.activity = activity;
        this.callback = adsCallback2;
        this.adsListener = adsEventCallback;
    }

    @Override
    public Object invoke(Object p1) {
        loadNativeAd((AdsDetail) p1);
        return hu2.a;
    }
}
