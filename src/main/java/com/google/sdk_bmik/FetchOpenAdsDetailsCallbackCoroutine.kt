/*
 * Reads the default open-ad details from the repository on the IO dispatcher and passes them to
 * the callback, or null without a repository.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AdsManager.fetchOpenAdsDetailsCallbackCoroutine(callback: (OpenAdsDefaultDetails?) -> Unit) {
    val value =
        mRepository?.let {
            withContext(Dispatchers.IO) {
                it.getOpenDefaultAds()
            }
        }
    callback.invoke(value)
}
