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

import java.util.List;

/**
 * Every call runs a fresh instance bound to the given continuation. The coroutine scope argument
 * is ignored.
 */
public final class BannerAdsDetailLookup extends yk2 implements oz0 {

    public final BannerAdsDto bannerAds;
    public final AdsName adsName;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new BannerAdsDetailLookup(bannerAds, adsName, (ep) continuation).invokeSuspend(hu2.a);
    }

    // Returns the first enabled banner detail whose ads name matches, or null.
    @Override
    public final Object invokeSuspend(Object result) {
        xs1.V(result);
        Object found = null;
        BannerAdsDto bannerAdsDto = this.bannerAds;
        // A null dto or a null detail list leaves the result null.
        if (bannerAdsDto != null) {
            List<AdsDetail> adsDetails = bannerAdsDto.getAdsDetails();
            if (adsDetails != null) {
                AdsName adsName = this.adsName;
                for (Object item : adsDetails) {
                    AdsDetail adsDetail = (AdsDetail) item;
                    // All three checks must pass and the first match wins, so list order decides
                    // between duplicates.
                    if (sa1.a(adsDetail.getAdsType(), AdsType.BANNER_AD.getValue()) && adsDetail.getEnableAds() && sa1.a(adsName.getValue(), adsDetail.getAdsName())) {
                        found = item;
                        break;
                    }
                }
            }
        }
        return (AdsDetail) found;
    }

    public BannerAdsDetailLookup(BannerAdsDto bannerAdsDto, AdsName adsName, ep continuation) {
        super(2, continuation);
        this.bannerAds = bannerAdsDto;
        this.adsName = adsName;
    }

    @Override
    public final ep create(Object value, ep continuation) {
        // The value argument is not used. Only the two fields and the new continuation carry over.
        return new BannerAdsDetailLookup(this.bannerAds, this.adsName, continuation);
    }
}
