/*
 * Chooses how the first ads load at start. With no stored full-ad data it falls back to the
 * open-ad type; otherwise it uses the controller's firstAdsType. Only FULL_AD loads an
 * interstitial for ScreenAds.START; every other type goes to loadOtherFirstAds.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.EnumUtils
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.ScreenAds

internal class InitFirstAdsCoroutine(
    private val adsController: AdsManager,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        val adsRepository = adsController.mRepository
        val fullAdsData = adsRepository?.loadFullAds() as FullAdsDto?
        val initActionFirstAds =
            if (fullAdsData == null) AdsType.OPEN_AD.value else adsController.firstAdsType
        EnumUtils.logMessage("initActionFirstAds =", initActionFirstAds)
        if (initActionFirstAds == AdsType.FULL_AD.value) {
            val interAds = adsController.getInterAdsController(activity)
            // With no interstitial controller for the activity, nothing is loaded and no callback
            // is called.
            interAds?.loadFullFirstAds(
                activity,
                ScreenAds.START,
                fullAdsData,
                InterstitialLoadedLogAction.instance,
                SplashAdsFailLambda(adsController),
                "start"
            )
        } else {
            adsController.loadOtherFirstAds(activity)
        }
    }
}
