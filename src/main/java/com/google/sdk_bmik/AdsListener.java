/*
 * Declares the store for ad configuration records, with a paired insert and read for each record
 * type, either as a whole list or as a single object. Callers write a received configuration
 * through an insert and read it back through the matching getter. The coroutines in this package
 * reach the implementation through AdsRepository.commonFileDao, cast to AdsDatabaseDao.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OtherAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SdkMediationDto;
import com.meltato.android.sdk.model.dto.UserBillingDetail;

import java.util.List;

/**
 * Data access object of the ads database (implemented by AdsDatabaseDao). Every insert replaces
 * what its table held before.
 */
public interface AdsListener {
    void insertOtherAdsList(List<OpenAdsDefaultDetails> list);

    void insertBannerAdsList(List<BannerAdsDto> list);

    void insertRewardedAdsList(List<RewardedAdsDetails> list);

    void insertUserBillingList(List<UserBillingDetail> list);

    List<BannerAdsDto> getBannerAds();

    /**
     * Both screen-name lookups, this one and loadByKey, return a single banner record rather than
     * the whole list.
     */
    BannerAdsDto getBannerAds(String screenName);

    BannerAdsDto loadByKey(String screenName);

    List<OpenAdsDefaultDetails> getOtherAds();

    List<RewardedAdsDetails> getRewardedAds();

    List<UserBillingDetail> getUserBilling();

    void insertFullAds(FullAdsDto fullAdsDto);

    FullAdsDto getFullAds();

    void insertOpenAds(OpenAdsDetails openAdsDetails);

    OpenAdsDetails getOpenAds();

    OpenAdsDetails loadAllData();

    void insertOtherAds(OtherAdsDto otherAdsDto);

    OtherAdsDto getOtherAdsDto();

    void insertBannerFloorAds(BannerFloorAdsDto bannerFloorAdsDto);

    BannerFloorAdsDto getBannerFloorAds();

    void insertInterFloorAds(InterFloorAdsDto interFloorAdsDto);

    InterFloorAdsDto getInterFloorAds();

    /**
     * Paired with getMediation. InsertMediationCoroutine does not call this method: it clears the
     * mediation table and inserts through the DAO's adapter directly.
     */
    void insertSdkMediation(SdkMediationDto sdkMediationDto);

    SdkMediationDto getMediation();
}
