/*
 * Two-argument Kotlin suspend lambda that searches a banner configuration for a matching detail.
 * invoke builds a fresh instance with the caller's continuation and runs invokeSuspend directly,
 * and create copies the two captured values the same way. The body never suspends, so its return
 * value is the result.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.BannerAdsDto;

import java.util.List;

public final class BannerAdsDetailLookup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerAdsDto bannerAds;
    public final AdsName adsName;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new BannerAdsDetailLookup(bannerAds, adsName, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the first enabled banner detail whose ads name matches, or null.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed Result was passed in. invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        Object found = null;
        BannerAdsDto bannerAdsDto = this.bannerAds;
        if (bannerAdsDto != null) {
            List<AdsDetail> adsDetails = bannerAdsDto.getAdsDetails();
            if (adsDetails != null) {
                AdsName adsName = this.adsName;
                for (Object item : adsDetails) {
                    AdsDetail adsDetail = (AdsDetail) item;
                    // All three tests must hold: the type equals the BANNER_AD value, ads are
                    // enabled, and the name equals the adsName value. areEqual accepts null on
                    // either side. The loop stops at the first match, so list order decides
                    // between duplicates.
                    if (Intrinsics.areEqual(adsDetail.getAdsType(), AdsType.BANNER_AD.getValue()) && adsDetail.getEnableAds() && Intrinsics.areEqual(adsName.getValue(), adsDetail.getAdsName())) {
                        found = item;
                        break;
                    }
                }
            }
        }
        return (AdsDetail) found;
    }

    public BannerAdsDetailLookup(BannerAdsDto bannerAdsDto, AdsName adsName, Continuation continuation) {
        super(2, continuation);
        this.bannerAds = bannerAdsDto;
        this.adsName = adsName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerAdsDetailLookup(this.bannerAds, this.adsName, continuation);
    }
}
