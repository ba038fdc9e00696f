/*
 * Receives open-ad details and starts the in-app open-ad load on the main thread through the
 * controller's UI scope, passing on the timestamp string given at construction.
 */
package com.google.sdk_bmik

import app.core.AdsController
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenAdsDetailsCallback(
    private val adsManager: AdsController,
    private val currentTimeMillis: String,
) : (OpenAdsDetails?) -> Unit {
    override fun invoke(openAdsDetails: OpenAdsDetails?) {
        val _coreController = AdsController.Companion
        adsManager.mConfigUiScope.launch(Dispatchers.Main) {
            InAppOpenAdsLoader(
                openAdsDetails,
                adsManager,
                currentTimeMillis,
                null
            ).invokeSuspend(Unit)
        }
    }
}
