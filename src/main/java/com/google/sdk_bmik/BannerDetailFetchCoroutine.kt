/*
 * Reads the stored ad entry for a screen, passes it and adsName to FindNativeBannerDetailCoroutine
 * on Dispatchers.Default, and hands the result, cast to AdsDetail? and possibly null, to the
 * callback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerDetailFetchCoroutine(
    private val adsController: AdsManager,
    private val screen: String,
    private val callback: (AdsDetail?) -> Unit,
    private val adsName: AdsName,
) {

    suspend operator fun invoke() {
        val ads = adsController.mRepository?.loadByKey(screen)
        withContext(Dispatchers.Default) {
            FindNativeBannerDetailCoroutine(ads, adsName, null).invokeSuspend(Unit) as AdsDetail?
        }.also {
            // Runs after withContext returns, so on the caller's dispatcher rather than Default.
            callback(it)
        }
    }
}
