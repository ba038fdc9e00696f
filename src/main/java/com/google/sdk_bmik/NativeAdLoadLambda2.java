/*
 * Callback that starts a native ad request once an ad detail is available. With a detail, it
 * builds an AdLoader for the trimmed ad id, with muted video start and a NativeAdListener2 for
 * load events, and sends each loaded ad toward a NativeAdLoadedFunction. Without a detail, it logs
 * and reports a load failure.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoadLambda2 extends Lambda implements Function1 {
    public final Activity activity;
    public final AdsCallback2 callback;
    public final AdmobNativeAds nativeConfig;
    public final AdsEventCallback listener;

    @Override
    public Object invoke(Object adsDetail) {
        loadNativeAd((AdsDetail) adsDetail);
        return Unit.INSTANCE;
    }

    public NativeAdLoadLambda2(Activity activity2, AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds, AdsEventCallback listener) {
        super(1);
        this.activity = activity2;
        this.callback = adsCallback2;
        this.nativeConfig = admobNativeAds;
        this.listener = listener;
    }

    public final void loadNativeAd(AdsDetail adsDetail) {
        if (adsDetail != null) {
            // callbackLoaded goes into the NativeAdLoadedFunction, while onNativeAdLoadedCallback
            // holds that function for the forNativeAd lambda to reach.
            final ObjectRef callbackLoaded = new ObjectRef();
            final ObjectRef onNativeAdLoadedCallback = new ObjectRef();
            onNativeAdLoadedCallback.element = new NativeAdLoadedFunction(callbackLoaded, adsDetail, this.callback, this.nativeConfig);
            AdLoader builder = new AdLoader.Builder(this.activity, StringsKt.trim(adsDetail.getIdAds()).toString())
                    .forNativeAd(nativeAd -> onNativeAdLoaded(onNativeAdLoadedCallback, nativeAd))
                    .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                    .withAdListener(new NativeAdListener2(this.callback, this.nativeConfig, this.listener)).build();
            builder.loadAd(new AdRequest.Builder().build());
        } else {
            AdsLogger.logDebug("Native Ads mod id native null 1248");
            AdsCallback2 adsCallback2 = this.callback;
            if (adsCallback2 != null) {
                // The failure is reported with false. When the callback is null, the log line is
                // the only trace of the missing detail.
                adsCallback2.onAdsLoadFail(false);
            }
        }
    }

    /**
     * Passes the ad to the function held in the given ref, then clears the ref. Only the first ad
     * delivered through that ref reaches the function, and later deliveries find null and are
     * dropped.
     */
    public static final void onNativeAdLoaded(ObjectRef callbackLoaded, NativeAd unifiedNativeAd) {
        Function1 function1Base = (Function1) callbackLoaded.element;
        if (function1Base != null) {
            function1Base.invoke(unifiedNativeAd);
        }
        callbackLoaded.element = null;
    }
}
