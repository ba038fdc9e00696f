/*
 * Caches full-screen ads data from the repository on the IO dispatcher; it does nothing without a
 * repository, and runCatching swallows any failure.
 */
package com.google.sdk_bmik

import app.core.AdsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsController.prefetchAdsDataCoroutine() {
    runCatching {
        val holder = AdsController.Companion
        mRepository?.let { repo ->
            withContext(Dispatchers.IO) {
                CacheFullAdsSuspend(repo, null).invokeSuspend(Unit)
            }
        }
    }
}
