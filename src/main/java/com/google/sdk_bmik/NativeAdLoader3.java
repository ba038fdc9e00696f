/*
 * Loads one native ad for the AdsDetail it is called with. A non-null detail marks the owner as
 * loading, builds a loader for the trimmed ad unit id with muted video, and sends load events to a
 * NativeAdsListener. Each delivered ad goes through a one-shot function held in an ObjectRef. A
 * null detail skips the request and reports a load failure straight away.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoader3 extends Lambda implements Function1 {
    public final AdmobNativeAds owner;
    public final Activity activity;
    public final AdsCallback2 callback;
    public final AdsEventCallback adsListener;

    /**
     * Nothing is requested when adsDetail is null; the else path after this block reports the
     * failure instead.
     */
    public final void loadNativeAd(AdsDetail adsDetail) {
        if (adsDetail != null) {
            ObjectRef callbackLoaded = new ObjectRef<>();
            // Loading is marked true before the request is built; clearing it is left to the
            // callbacks that get the result.
            this.owner.setAdsLoading(true);
            ObjectRef loadCallback = new ObjectRef<>();
            // callbackLoaded is handed to the load callback, and the load callback itself is what
            // deliverNativeAd will run.
            loadCallback.element = new NativeAdLoadCallback(callbackLoaded, adsDetail, this.callback, this.owner);
            // Whitespace around the stored id is trimmed, so " abc " is requested as "abc".
            AdLoader.Builder builder = new AdLoader.Builder(this.activity, StringsKt.trim(adsDetail.getIdAds()).toString());
            // The lambda captures loadCallback, so each delivered ad is passed to the
            // NativeAdLoadCallback built above.
            builder.forNativeAd(nativeAd -> deliverNativeAd(loadCallback, nativeAd));
            // Video in the native ad starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            Intrinsics.checkNotNullExpressionValue(videoOptions, "Builder().setStartMuted(true).build()");
            NativeAdOptions adsOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            Intrinsics.checkNotNullExpressionValue(adsOptions, "Builder().setVideoOptions(videoOptions).build()");
            builder.withNativeAdOptions(adsOptions);
            // The listener gets the owner, the load callback and the event listener, so it can
            // report load failures and ad events.
            AdLoader adLoader = builder.withAdListener(new NativeAdsListener(this.owner, this.callback, this.adsListener)).build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "fun loadNativeAds(\n     \u2026    }\n            }\n    }");
            adLoader.loadAd(new AdRequest.Builder().build());
            return;
        }
        // A null detail gets no retry; the callback, if there is one, hears onAdsLoadFail(false)
        // right away.
        AdsLogger.logDebug("Native Ads mod id native null 1113");
        AdsCallback2 adsCallback2 = this.callback;
        if (adsCallback2 != null) {
            this.owner.getClass();
            adsCallback2.onAdsLoadFail(false);
        }
    }

    /**
     * Runs the function held in the ref with the ad, if one is set, and then empties the ref.
     */
    public static final void deliverNativeAd(ObjectRef callbackLoaded, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(callbackLoaded, "$callbackLoaded");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        Function1 function1 = (Function1) callbackLoaded.element;
        if (function1 != null) {
            function1.invoke(nativeAd);
        }
        // After the first delivery the ref is empty, so any later ads from the same loader are
        // dropped.
        callbackLoaded.element = null;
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
        // The argument is cast to AdsDetail, so anything else passed in throws ClassCastException,
        // while null goes down the failure path.
        loadNativeAd((AdsDetail) p1);
        return Unit.INSTANCE;
    }
}
