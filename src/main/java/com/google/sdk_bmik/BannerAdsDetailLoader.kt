/*
 * Looks up the stored banner record for one ad unit, turns it into an ad detail for the given ad
 * name, and passes the result, which may be null, to the callback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.BannerAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerAdsDetailLoader(
    private val adsManager: AdsManager,
    private val adUnitId: String,
    private val callback: (AdsDetail?) -> Unit,
    private val adsName: AdsName,
) {
    suspend fun run() {
        val dto: BannerAdsDto? = adsManager.mRepository?.loadByKey(adUnitId)
        // The lookup runs on the Default dispatcher. A missing repository or record still reaches
        // it as a null dto.
        val details: AdsDetail? = withContext(Dispatchers.Default) {
            BannerAdsDetailLookup(dto, adsName, null).invokeSuspend(Unit) as AdsDetail?
        }
        callback.invoke(details)
    }
}
