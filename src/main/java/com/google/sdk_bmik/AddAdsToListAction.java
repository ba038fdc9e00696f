/*
 * Deferred action that records a loaded AdMob banner in the holder's pendingAds list and then
 * tells the optional callback that loading succeeded. The stored key is the detail's ad id with
 * surrounding whitespace trimmed.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdView;

public final class AddAdsToListAction extends Lambda implements Function0 {
    public final AdMobBannerAds holder;
    public final AdsDetail detail;
    public final AdView adView;
    public final AdsCallback2 callback;

    public AddAdsToListAction(AdMobBannerAds adMobBannerAds, AdsDetail adsDetail, AdView adView, AdsCallback2 adsCallback2) {
        super(0);
        this.holder = adMobBannerAds;
        this.detail = adsDetail;
        this.adView = adView;
        this.callback = adsCallback2;
    }

    @Override
    public Object invoke() {
        String obj = StringsKt.trim(this.detail.getIdAds()).toString();
        // The dto is created with its loaded flag already true and the view attached, so anything
        // reading pendingAds gets a banner ready to show.
        this.holder.pendingAds.add(new BaseLoadedAdsDto(obj, true, this.adView, 0));
        AdsCallback2 adsCallback2 = this.callback;
        // A null callback is allowed, and the banner is still queued.
        if (adsCallback2 != null) {
            AdsCallbackHelper.onAdsLoaded(adsCallback2, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
