/*
 * Wraps an AdsListener store of ad configuration in suspend functions that run each read and write
 * on Dispatchers.IO, and adds lookups on top of the raw loads. Save methods pass DTOs straight to
 * the store, and load methods return what it holds. The find and get helpers filter those results
 * by screen name, ads type, network or valid date, and return the first match or null. The public
 * fields and the companion instance are plain mutable holders with no logic in this class.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * commonFileDao is the one store behind every load and save below, so all of them see the same
 * data.
 */
class AdsRepository(@JvmField val commonFileDao: AdsListener) {

    @JvmField
    var fullAdsDto: FullAdsDto? = null
    @JvmField
    var fullAdsFlow: Pair<Long, List<FullAdsDetails>> = Pair(0L, emptyList())
    @JvmField
    var openAdsFlow: Pair<Long, Any?> = Pair(0L, null)
    @JvmField
    var otherAdsFlow: Pair<Long, Any?> = Pair(0L, null)
    @JvmField
    var bannerFloorFlow: Pair<Long, Any?> = Pair(0L, null)
    @JvmField
    var interFloorFlow: Pair<Long, Any?> = Pair(0L, null)

    companion object {
        @Volatile
        @JvmStatic
        var instance: AdsRepository? = null
    }

    @JvmField
    var adsCache = HashMap<String, Any>()

    suspend fun saveRewardedAdsList(fullAdsDetails: List<RewardedAdsDetails>) {
        // Switching to Dispatchers.IO lets callers on the main thread run the save without
        // blocking it; every other load and save in this class follows the same pattern.
        withContext(Dispatchers.IO) {
            commonFileDao.insertRewardedAdsList(fullAdsDetails)
        }
    }

    suspend fun saveOtherAdsList(fullAdsDetails: List<OpenAdsDefaultDetails>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertOtherAdsList(fullAdsDetails)
        }
    }

    suspend fun saveBannerAdsList(fullAdsDetails: List<BannerAdsDto>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertBannerAdsList(fullAdsDetails)
        }
    }

    suspend fun saveUserBillingList(fullAdsDetails: List<UserBillingDetail>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertUserBillingList(fullAdsDetails)
        }
    }

    suspend fun loadBannerAds(): List<BannerAdsDto> = withContext(Dispatchers.IO) {
        commonFileDao.getBannerAds()
    }

    suspend fun loadOtherAds(): List<OpenAdsDefaultDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getOtherAds()
    }

    suspend fun loadOpenAds(): List<OpenAdsDefaultDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getOtherAds()
    }

    suspend fun saveFullAds(fullAdsDto: FullAdsDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertFullAds(fullAdsDto)
        }
    }

    suspend fun loadFullAds(): FullAdsDto? = withContext(Dispatchers.IO) {
        commonFileDao.getFullAds()
    }

    /**
     * The result type comes from commonFileDao.loadByKey; getBannerAds returns it as
     * BannerAdsDto?, so the result must fit that type.
     */
    suspend fun loadByKey(key: String) = withContext(Dispatchers.IO) {
        commonFileDao.loadByKey(key)
    }

    /**
     * Only the load runs on IO; the search runs on the caller's dispatcher. The result is null
     * when nothing is stored, when the list is null or when no entry has this screen name; if
     * several entries match, the first one wins.
     */
    suspend fun findFullAdsDetailsByScreen(screenName: String): FullAdsDetails? {
        val fullAdsDto = loadFullAds()
        val fullAdsDetailsList = fullAdsDto?.fullAdsDetails

        return fullAdsDetailsList?.find {
            it.screenName == screenName
        }
    }

    suspend fun saveOpenAdsDetails(openAdsDetails: OpenAdsDetails) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertOpenAds(openAdsDetails)
        }
    }

    suspend fun saveOtherAds(otherAdsDto: OtherAdsDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertOtherAds(otherAdsDto)
        }
    }

    suspend fun saveBannerFloorAds(bannerFloorAdsDto: BannerFloorAdsDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertBannerFloorAds(bannerFloorAdsDto)
        }
    }

    suspend fun saveInterFloorAds(interFloorAdsDto: InterFloorAdsDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertInterFloorAds(interFloorAdsDto)
        }
    }

    suspend fun saveSdkMediation(sdkMediationDto: SdkMediationDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertSdkMediation(sdkMediationDto)
        }
    }

    suspend fun getAllAds() = withContext(Dispatchers.IO) {
        commonFileDao.loadAllData()
    }

    suspend fun loadRewardedAds(): List<RewardedAdsDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getRewardedAds()
    }

    suspend fun getUserBilling(): List<UserBillingDetail> = withContext(Dispatchers.IO) {
        commonFileDao.getUserBilling()
    }

    suspend fun getOpenAds(): OpenAdsDetails? = withContext(Dispatchers.IO) {
        commonFileDao.getOpenAds()
    }

    suspend fun loadOtherAdsDto(): OtherAdsDto? = withContext(Dispatchers.IO) {
        commonFileDao.getOtherAdsDto()
    }

    suspend fun getBannerFloorAds(): BannerFloorAdsDto? = withContext(Dispatchers.IO) {
        commonFileDao.getBannerFloorAds()
    }

    suspend fun getInterFloorAds(): InterFloorAdsDto? = withContext(Dispatchers.IO) {
        commonFileDao.getInterFloorAds()
    }

    suspend fun getMediation(): SdkMediationDto? = withContext(Dispatchers.IO) {
        commonFileDao.getMediation()
    }

    /**
     * The screen name is used directly as the store key, with no filtering.
     */
    suspend fun getBannerAds(screen: String): BannerAdsDto? = loadByKey(screen)

    /**
     * The first stored banner config marked collapsible, or null.
     */
    suspend fun getCollapseBannerAds(): BannerAdsDto? = loadBannerAds().firstOrNull { it.isCollapseBanner }

    /**
     * Each of these three wrappers fixes the ads type for findAdsDetail: BANNER_AD here, NATIVE_AD
     * and NATIVE_BANNER_AD below.
     */
    suspend fun getBannerAdsDetail(screen: String, adsName: AdsName): AdsDetail? =
        findAdsDetail(screen, AdsType.BANNER_AD, adsName)

    suspend fun getNativeAdsDetail(screen: String, adsName: AdsName): AdsDetail? =
        findAdsDetail(screen, AdsType.NATIVE_AD, adsName)

    suspend fun getCustomNativeAdsDetail(screen: String, adsName: AdsName): AdsDetail? =
        findAdsDetail(screen, AdsType.NATIVE_BANNER_AD, adsName)

    /**
     * The first enabled entry of the screen's config with this ads type and network.
     */
    private suspend fun findAdsDetail(screen: String, adsType: AdsType, adsName: AdsName): AdsDetail? =
        loadByKey(screen)?.adsDetails?.firstOrNull {
            // Each condition compares an enum's value field with the stored field. A disabled
            // entry for the requested network is skipped, so an enabled entry after it is
            // returned. A missing key or null adsDetails gives null.
            it.adsType == adsType.value && it.enableAds && it.adsName == adsName.value
        }

    /**
     * The default open ads for today (validDate in dd/MM/yyyy), else the first stored one.
     */
    suspend fun getOpenDefaultAds(): OpenAdsDefaultDetails? {
        // Reads the same stored list as loadOtherAds.
        val list = loadOtherAds()
        // Locale.US keeps the formatted digits ASCII whatever the device locale, and validDate
        // must be stored in exactly this dd/MM/yyyy form to match.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())
        // With no entry for today, the first stored entry is the fallback; an empty list gives
        // null.
        return list.firstOrNull { it.validDate == today } ?: list.firstOrNull()
    }

    /**
     * The open-ads unit stored for this screen, or null.
     */
    suspend fun findOpenAdsItem(screenName: String): OpenAdsItemDetails? =
        getOpenAds()?.itemAds?.firstOrNull { it.screenName == screenName }
}
