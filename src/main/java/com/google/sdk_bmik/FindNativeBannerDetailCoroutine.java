/*
 * Searches a banner ads configuration for the first detail entry that is a native banner ad, is
 * enabled and whose name matches the given AdsName value. It returns that AdsDetail, or null when
 * nothing matches. invoke creates a fresh instance for the continuation and runs invokeSuspend
 * directly, and with no suspension point the result is computed synchronously.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.BannerAdsDto;

import kotlinx.coroutines.CoroutineScope;

public final class FindNativeBannerDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdsDto $dto;
    public final AdsName $name;

    public FindNativeBannerDetailCoroutine(BannerAdsDto bannerAdsDto, AdsName adsName, Continuation continuation2) {
        super(2, continuation2);
        this.$dto = bannerAdsDto;
        this.$name = adsName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FindNativeBannerDetailCoroutine(this.$dto, this.$name, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new FindNativeBannerDetailCoroutine(this.$dto, this.$name, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BannerAdsDto bannerAdsDto = this.$dto;
        Object obj2 = null;
        // A null dto or a null details list yields null rather than an exception.
        if (bannerAdsDto != null) {
            Iterable adsDetails = bannerAdsDto.getAdsDetails();
            if (adsDetails != null) {
                AdsName adsName = this.$name;
                for (Object next : adsDetails) {
                    AdsDetail adsDetail = (AdsDetail) next;
                    // All three tests must pass and the scan stops at the first match. If two
                    // enabled native-banner entries share the name, the earlier one in list order
                    // wins. The type is compared against the enum's value string, not the enum
                    // itself.
                    if (Intrinsics.areEqual(adsDetail.getAdsType(), AdsType.NATIVE_BANNER_AD.getValue()) && adsDetail.getEnableAds() && Intrinsics.areEqual(adsName.getValue(), adsDetail.getAdsName())) {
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
