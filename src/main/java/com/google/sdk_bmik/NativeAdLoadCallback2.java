/*
 * Handles a newly loaded AdMob NativeAd: it replaces the holder's fallbackAd pair of ad and load
 * time, then reports the load to the listener.
 */
package com.google.sdk_bmik;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadCallback2 extends Lambda implements Function1 {
    public final AdmobNativeAds holder;
    public final AdsCallback2 listener;

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // The previous ad is destroyed before its pair is overwritten; a null pair or null ad is
        // skipped.
        Pair analyticsEvent = this.holder.fallbackAd;
        if (analyticsEvent != null) {
            NativeAd nativeAd2 = (NativeAd) analyticsEvent.getFirst();
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
        }
        AdsLogger.logDebug("Native Ads mod forNativeAd");
        // The second value is the wall-clock time in milliseconds when this ad arrived.
        this.holder.fallbackAd = new Pair<>(nativeAd, System.currentTimeMillis());
        AdsCallback2 adsCallback2 = this.listener;
        // The listener is optional and skipped when null.
        if (adsCallback2 != null) {
            adsCallback2.onAdsLoaded(false);
        }
        return Unit.INSTANCE;
    }

    public NativeAdLoadCallback2(AdmobNativeAds admobNativeAds, AdsCallback2 adsCallback2) {
        super(1);
        this.holder = admobNativeAds;
        this.listener = adsCallback2;
    }
}
