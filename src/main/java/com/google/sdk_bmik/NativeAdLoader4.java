/*
 * Function that starts an AdMob native ad load for one ad configuration. invoke forwards the
 * argument to loadAds2. loadAds2 marks the controller as loading and builds an AdLoader for the
 * trimmed ad unit id with muted video. It routes the loaded ad through a one-shot NativeAdHandler
 * and the load events through NativeAdListener, then sends the request. A null configuration skips
 * loading and reports a failure to the callback instead.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoader4 extends Lambda implements Function1 {

    public final Activity activity;
    public final AdsCallback2 callback;
    public final AdsEventCallback adListener;
    public final AdmobNativeAds controller;

    public final void loadAds2(AdsDetail ads) {
        if (ads != null) {
            // This reference is handed to NativeAdHandler and is not read again in this method.
            ObjectRef loadedRef = new ObjectRef<>();
            // The loading flag is set before the request is built; clearing it is left to the
            // handler and listener that receive the controller.
            this.controller.setAdsLoading(true);
            // The handler is kept in a Ref so that deliverNativeAd can drop it after the first ad
            // is delivered.
            ObjectRef callbackLoaded = new ObjectRef<>();
            callbackLoaded.element = new NativeAdHandler(loadedRef, ads, this.callback, this.controller);
            // Whitespace around the configured id is removed, so an id with a stray leading or
            // trailing space still resolves to the same unit.
            AdLoader.Builder builder = new AdLoader.Builder(this.activity, StringsKt.trim(ads.getIdAds()).toString());
            builder.forNativeAd(nativeAd -> deliverNativeAd(callbackLoaded, nativeAd));
            // Video content in the native ad starts muted.
            VideoOptions v2 = new VideoOptions.Builder().setStartMuted(true).build();
            Intrinsics.checkNotNullExpressionValue(v2, "Builder().setStartMuted(true).build()");
            NativeAdOptions v2_1 = new NativeAdOptions.Builder().setVideoOptions(v2).build();
            Intrinsics.checkNotNullExpressionValue(v2_1, "Builder().setVideoOptions(videoOptions).build()");
            builder.withNativeAdOptions(v2_1);
            AdLoader adLoader = builder.withAdListener(new NativeAdListener(this.callback, this.controller, this.adListener)).build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "override fun loadAds(\n  \u2026        }\n        }\n    }");
            adLoader.loadAd(new AdRequest.Builder().build());
            return;
        }
        // Without a configuration there is no ad unit to request, so the failure is reported right
        // away.
        AdsLogger.logDebug("Native Ads mod id native null 399");
        AdsCallback2 callback = this.callback;
        if (callback != null) {
            this.controller.getClass();
            callback.onAdsLoadFail(false);
        }
    }

    /**
     * Runs the handler at most once: the Ref is nulled after the first ad, so any later ad
     * arriving through the same builder callback is ignored.
     */
    public static final void deliverNativeAd(ObjectRef callbackLoaded, NativeAd unifiedNativeAd) {
        Intrinsics.checkNotNullParameter(callbackLoaded, "$callbackLoaded");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        Function1 loadedCallback = (Function1) callbackLoaded.element;
        if (loadedCallback != null) {
            loadedCallback.invoke(unifiedNativeAd);
        }
        callbackLoaded.element = null;
    }

    public NativeAdLoader4(AdmobNativeAds $receiver, Activity $activity, AdsCallback2 $callback, AdsEventCallback $adListener) {
        super(1);
        this.controller = $receiver;
        this.activity = $activity;
        this.callback = $callback;
        this.adListener = $adListener;
    }

    @Override
    public Object invoke(Object p1) {
        this.loadAds2((AdsDetail) p1);
        return Unit.INSTANCE;
    }
}
