/*
 * Passes the repository's stored ads to the callback, or null when the manager has no repository.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDetails

class OpenAdsDetailsFetcher(val callback: (OpenAdsDetails?) -> Unit, val adsManager: AdsManager) {
    suspend fun fetch() {
        val all = adsManager.mRepository?.getAllAds()
        callback.invoke(all)
    }
}
