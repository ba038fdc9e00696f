/*
 * Replaces the stored ad details: it first waits for the repository's clear step, then inserts the
 * given list through the DAO.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail

internal class SaveAdsListCoroutine(
    private val mAdsRepository: AdsRepository,
    private val initialized: List<AdsDetail>,
) {
    suspend operator fun invoke() {
        mAdsRepository.clearBannerFloorsContinuation()
        mAdsRepository.adsDao.insertAds(initialized)
    }
}
