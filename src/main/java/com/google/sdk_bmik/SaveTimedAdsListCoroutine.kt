package com.google.sdk_bmik

internal class SaveTimedAdsListCoroutine(
    private val mAdsRepository: AdsRepository,
    private val initialized: List<FullTimeAdsDetails>,
) {
    suspend operator fun invoke() {
        mAdsRepository.clearTableCoroutine()
        // Keep the list in memory together with the time it was stored
        runCatching {
            // The time stamp marks the list as stored now, even if the insert below then fails.
            mAdsRepository.timedAdsCache = Pair(System.currentTimeMillis(), initialized)
        }
        mAdsRepository.adsDao.insertTimedAds(initialized)
    }
}
