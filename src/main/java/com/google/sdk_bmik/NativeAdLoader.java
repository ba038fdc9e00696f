/*
 * A Function1 that starts an AdMob native-ad load for the AdsDetail it receives. With a detail, it
 * builds an AdLoader for the trimmed ad id with video starting unmuted. A loaded NativeAd is
 * routed through a one-shot holder to NativeAdLoadCallback2, and load events go to
 * AdMobLoadListener. With null, it logs and reports a failure to the callback, if one is set.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.AdLoadListener;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class NativeAdLoader extends Lambda implements Function1 {
    public final Activity $activity;
    public final AdsCallback2 $callback;
    public final AdsEventCallback $listener;
    public final AdmobNativeAds this$0;

    public NativeAdLoader(Activity activity, AdsCallback2 adsCallback2, AdmobNativeAds admobNativeAds, AdsEventCallback adsEventCallback) {
        super(1);
        this.$activity = activity;
        this.$callback = adsCallback2;
        this.this$0 = admobNativeAds;
        this.$listener = adsEventCallback;
    }

    @Override
    public Object invoke(Object p1) {
        loadNativeAd((AdsDetail) p1);
        return Unit.INSTANCE;
    }

    public final void loadNativeAd(AdsDetail adsDetail) {
        if (adsDetail != null) {
            // The callback sits in an ObjectRef so onNativeAdLoaded can clear it after the first
            // delivery.
            Ref.ObjectRef callbackLoaded = new Ref.ObjectRef();
            callbackLoaded.element = new NativeAdLoadCallback2(this.this$0, this.$callback);
            AdLoader.Builder builder = new AdLoader.Builder(this.$activity, StringsKt.trim(adsDetail.getIdAds()).toString());
            builder.forNativeAd(new AdLoadListener(callbackLoaded, 0));
            // Native video ads start with sound on because startMuted is false.
            VideoOptions build = new VideoOptions.Builder().setStartMuted(false).build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().setStartMuted(false).build()");
            NativeAdOptions build2 = new NativeAdOptions.Builder().setVideoOptions(build).build();
            Intrinsics.checkNotNullExpressionValue(build2, "Builder().setVideoOptions(videoOptions).build()");
            builder.withNativeAdOptions(build2);
            // Failures and other ad events go to AdMobLoadListener, built with the same callback
            // and outer listener.
            AdLoader build3 = builder.withAdListener(new AdMobLoadListener(this.$callback, this.this$0, this.$listener)).build();
            Intrinsics.checkNotNullExpressionValue(build3, "fun loadExitNativeAds(\n \u2026        }\n        }\n    }");
            // A default AdRequest with no extras starts the load.
            build3.loadAd(new AdRequest.Builder().build());
            return;
        }
        AdsLogger.logDebug("Native Ads mod id native null 399");
        AdsCallback2 callback = this.$callback;
        if (callback != null) {
            callback.onAdsLoadFail(false);
        }
    }

    /**
     * Delivers the ad to the held callback at most once per holder, because clearing the element
     * afterwards makes any later call with the same holder do nothing.
     */
    public static final void onNativeAdLoaded(Ref.ObjectRef callbackLoaded, NativeAd unifiedNativeAd) {
        Function1 callback;
        Intrinsics.checkNotNullParameter(callbackLoaded, "$callbackLoaded");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        callback = (Function1) callbackLoaded.element;
        if (callback != null) {
            callback.invoke(unifiedNativeAd);
        }
        callbackLoaded.element = null;
    }
}
