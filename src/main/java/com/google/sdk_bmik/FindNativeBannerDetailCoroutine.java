package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.Preconditions;
import app.core.SuspendLambda;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.BannerAdsDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Finds the first enabled native-banner detail whose name matches $name.
 */
public final class FindNativeBannerDetailCoroutine extends SuspendLambda implements BinaryAction {
    public final BannerAdsDto $dto;
    public final AdsName $name;

    public FindNativeBannerDetailCoroutine(BannerAdsDto bannerAdsDto, AdsName adsName, Continuation2 continuation2) {
        super(2, continuation2);
        this.$dto = bannerAdsDto;
        this.$name = adsName;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FindNativeBannerDetailCoroutine(this.$dto, this.$name, continuation2);
    }

    @Override // app.core.BinaryAction
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new FindNativeBannerDetailCoroutine(this.$dto, this.$name, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.core.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        BannerAdsDto bannerAdsDto = this.$dto;
        Object obj2 = null;
        // Returns null when $dto, its detail list or any match is missing. The first match in
        // iteration order wins.
        if (bannerAdsDto != null) {
            Iterable adsDetails = bannerAdsDto.getAdsDetails();
            if (adsDetails != null) {
                AdsName adsName = this.$name;
                // Each element is cast to AdsDetail, so an element of any other type throws.
                for (Object next : adsDetails) {
                    AdsDetail adsDetail = (AdsDetail) next;
                    // Checks run left to right. $name is only dereferenced for an enabled
                    // native-banner detail, so it may be null if there is none.
                    if (Preconditions.areEqual(adsDetail.getAdsType(), AdsType.NATIVE_BANNER_AD.getValue()) && adsDetail.getEnableAds() && Preconditions.areEqual(adsName.getValue(), adsDetail.getAdsName())) {
                        obj2 = next;
                        break;
                    }
                }
                return (AdsDetail) obj2;
            }
        }
        return obj2;
    }
}
