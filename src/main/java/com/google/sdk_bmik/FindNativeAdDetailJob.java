/*
 * Suspending job that picks, from a BannerAdsDto's ad detail list, the detail for a native ad that
 * is enabled and belongs to the requested network. It returns that AdsDetail, or null when the DTO
 * is null, its list is null, or nothing matches. create and invoke each build a fresh instance
 * carrying the same DTO and network name, so every launch runs its own copy.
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

public final class FindNativeAdDetailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdsDto data;
    public final AdsName adsName;

    public FindNativeAdDetailJob(BannerAdsDto data, AdsName adsName, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.adsName = adsName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FindNativeAdDetailJob(this.data, this.adsName, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a new instance. The result is either the found detail or null,
        // because the body never suspends.
        return new FindNativeAdDetailJob(this.data, this.adsName, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure($result);
        BannerAdsDto data = this.data;
        if (data != null) {
            Iterable adsDetails = data.getAdsDetails();
            if (adsDetails != null) {
                AdsName adsName = this.adsName;
                // First enabled native ad detail for the requested network
                for (Object element : adsDetails) {
                    AdsDetail detail = (AdsDetail) element;
                    // The conditions short-circuit, so adsName is read only for entries already
                    // known to be enabled native ads. areEqual also tolerates null values on
                    // either side.
                    if (Intrinsics.areEqual(detail.getAdsType(), AdsType.NATIVE_AD.getValue()) && detail.getEnableAds() && Intrinsics.areEqual(adsName.getValue(), detail.getAdsName())) {
                        return detail;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
