package com.google.sdk_bmik;

import app.core.ep;
import app.core.hu2;
import app.core.oz0;
import app.core.sa1;
import app.core.xs1;
import app.core.yk2;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsName;
import com.meltato.android.sdk.model.dto.AdsType;
import com.meltato.android.sdk.model.dto.BannerAdsDto;

/**
 * Finds the native-ad detail for one network in a banner config. Returns null when data or its
 * detail list is null, or when nothing matches.
 */
public final class FindNativeAdDetailJob extends yk2 implements oz0 {
    public final BannerAdsDto data;
    public final AdsName adsName;

    public FindNativeAdDetailJob(BannerAdsDto data, AdsName adsName, ep continuation) {
        super(2, continuation);
        this.data = data;
        this.adsName = adsName;
    }

    @Override
    public final ep create(Object value, ep completion) {
        return new FindNativeAdDetailJob(this.data, this.adsName, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new FindNativeAdDetailJob(this.data, this.adsName, (ep) continuation).invokeSuspend(hu2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        xs1.V($result);
        BannerAdsDto data = this.data;
        if (data != null) {
            Iterable adsDetails = data.getAdsDetails();
            if (adsDetails != null) {
                AdsName adsName = this.adsName;
                // First enabled native ad detail for the requested network
                for (Object element : adsDetails) {
                    AdsDetail detail = (AdsDetail) element;
                    // All three must hold: the type equals NATIVE_AD's value, the detail is
                    // enabled, and its name equals adsName's value. The first match in list order
                    // wins. adsName must be non-null whenever the list has entries.
                    if (sa1.a(detail.getAdsType(), AdsType.NATIVE_AD.getValue()) && detail.getEnableAds() && sa1.a(adsName.getValue(), detail.getAdsName())) {
                        return detail;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
