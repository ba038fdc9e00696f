/*
 * Loads banner ad settings by key from the repository and passes them to the callback; with no
 * repository the result is null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto

suspend fun AdsManager.loadBannerAds(callback: (BannerAdsDto?) -> Unit, adsKey: String) {
    val dto = bannerAdsFetchCoroutine(adsKey = adsKey)
    callback.invoke(dto)
}

internal suspend fun AdsManager.bannerAdsFetchCoroutine(adsKey: String): BannerAdsDto? {
    val repository = mRepository ?: return null
    return repository.loadByKey(adsKey)
}
