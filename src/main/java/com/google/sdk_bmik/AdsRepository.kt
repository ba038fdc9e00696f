package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkMediationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each read and write below runs on Dispatchers.IO, so callers may use this from a main-thread
 * coroutine. Exceptions from AdsListener reach the caller.
 */
class AdsRepository(private val commonFileDao: AdsListener) {

    private var fullAdsDto: FullAdsDto? = null
    private var fullAdsFlow: Pair<Long, List<FullAdsDetails>> = Pair(0L, emptyList())
    private var openAdsFlow: Pair<Long, List<FullAdsDetails>?> = Pair(0L, null)
    private var otherAdsFlow: Pair<Long, List<FullAdsDetails>?> = Pair(0L, null)
    private var bannerFloorFlow: Pair<Long, List<Any>?> = Pair(0L, null)
    private var interFloorFlow: Pair<Long, List<Any>?> = Pair(0L, null)

    companion object {
        @Volatile
        private var instance: AdsRepository? = null
    }

    var adsCache = HashMap<String, Any>()

    /**
     * Suspends until the insert returns. An empty list is passed on as is.
     */
    suspend fun saveFullAdsList(fullAdsDetails: List<FullAdsDetails>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertFullAdsList(fullAdsDetails)
        }
    }

    suspend fun saveOtherAdsList(fullAdsDetails: List<FullAdsDetails>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertOtherAdsList(fullAdsDetails)
        }
    }

    suspend fun saveBannerAdsList(fullAdsDetails: List<FullAdsDetails>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertBannerAdsList(fullAdsDetails)
        }
    }

    suspend fun saveInterAdsList(fullAdsDetails: List<FullAdsDetails>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertInterAdsList(fullAdsDetails)
        }
    }

    suspend fun loadBannerAds(): List<FullAdsDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getBannerAds()
    }

    suspend fun loadOtherAds(): List<FullAdsDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getOtherAds()
    }

    suspend fun loadOpenAds(): List<FullAdsDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getOpenAds()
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
     * The return type follows AdsListener.loadByKey.
     */
    suspend fun loadByKey(key: String) = withContext(Dispatchers.IO) {
        commonFileDao.loadByKey(key)
    }

    /**
     * Returns the first entry whose screenName matches exactly, including case. Returns null when
     * nothing is stored, the detail list is null, or no entry matches.
     */
    suspend fun findFullAdsDetailsByScreen(screenName: String): FullAdsDetails? {
        // Reads from AdsListener on every call; nothing is cached here.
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

    /**
     * The return type follows AdsListener.loadAllData.
     */
    suspend fun getAllAds() = withContext(Dispatchers.IO) {
        commonFileDao.loadAllData()
    }

}
