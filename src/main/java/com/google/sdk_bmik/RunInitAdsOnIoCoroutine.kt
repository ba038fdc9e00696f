/*
 * Runs the ads manager initialisation, including remote config setup, on the IO dispatcher.
 */
package com.google.sdk_bmik

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsManager.runInitAdsOnIoCoroutine(context: Context) {
    withContext(Dispatchers.IO) {
        initAdsManagerCoroutine(context)
    }
}
