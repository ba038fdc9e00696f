/*
 * Shows an in-app open ad. It first looks up the repository's open-ad item for the IN_APP screen
 * on the IO dispatcher. When no item is found, it builds an AdMob fallback item. It then hands the
 * item to the open-ads controller, with the callback wrapped in DelegatingAdsListener2.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.google.sdk_bmik.AdsCallback3
import app.core.AdsController
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenAdsLauncher(
    private val adsConfig: AdsController,
    private val activity: Activity,
    private val timeout: Long,
    private val amazonSlot: String,
    private val callback: AdsCallback3
) {

    suspend fun launch() {
        val repo = adsConfig.mRepository

        var openAd: OpenAdsItemDetails? = if (repo != null) {
            withContext(Dispatchers.IO) {
                repo.findOpenAdsItem(ScreenAds.IN_APP.value)
            }
        } else {
            null
        }

        // The fallback is also used when mRepository is null, and it takes its ad id from
        // getOtherOpenAds.
        if (openAd == null)
            openAd = OpenAdsItemDetails(
                true,
                AdsName.AD_MOB.value,
                adsConfig.getOtherOpenAds().idAds,
                ScreenAds.IN_APP.value
            )

        // If openAdsController is null the call is skipped, and this method never invokes
        // callback.
        adsConfig.openAdsController?.showAd(
            activity,
            timeout,
            amazonSlot,
            openAd,
            DelegatingAdsListener2(callback),
            null
        )
    }
}
