/*
 * Shows the open ad for the start screen through the controller's open ads controller. The stored
 * open ad item for START is read on the IO dispatcher. When there is no repository or the lookup
 * returns null, an item built from true, AD_MOB, getOtherOpenAds().idAds and the START screen
 * value is used instead.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.ShowCallback
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartOpenAdsCoroutine(
    private val coreController: AdsController,
    private val activity: Activity,
    private val callback: ShowCallback?,
) {
    suspend operator fun invoke() {
        val startOpenAds = coreController.mRepository?.let { repository ->
            withContext(Dispatchers.IO) {
                repository.findOpenAdsItem(ScreenAds.START.value)
            }
        } ?: OpenAdsItemDetails(
            true,
            AdsName.AD_MOB.value,
            coreController.getOtherOpenAds().idAds,
            ScreenAds.START.value
        )
        // If openAdsController is null, nothing is shown and the callback is never called.
        coreController.openAdsController?.showAd(
            activity = activity,
            screenName = "start",
            dto = startOpenAds,
            callback = AdsEventForwarder(callback),
            onShow = NoOpAction.instance,
            hasShowInter = true
        )
    }
}
