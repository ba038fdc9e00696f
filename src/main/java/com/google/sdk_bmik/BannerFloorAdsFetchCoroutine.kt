/*
 * Fetches banner floor settings by running LoadBannerFloorCacheJob on the IO dispatcher, then
 * passes the result, or null, to a callback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsManager.loadBannerFloorAds(callback: (BannerFloorAdsDto?) -> Unit) {
    val data = bannerFloorAdsFetchCoroutine()
    callback.invoke(data)
}

internal suspend fun AdsManager.bannerFloorAdsFetchCoroutine(): BannerFloorAdsDto? {
    val repository = mRepository
    // A null repository skips the job and yields null.
    val result = repository?.let {
        withContext(Dispatchers.IO) {
            return@withContext LoadBannerFloorCacheJob(it, null).invokeSuspend(Unit) as BannerFloorAdsDto?
        }
    }
    return result
}
