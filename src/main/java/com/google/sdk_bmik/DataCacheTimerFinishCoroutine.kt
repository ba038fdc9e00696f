/*
 * Runs the ads config load on the IO dispatcher and waits for it, then ends the data load timer
 * early when the manager reports cached data.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataCacheTimerFinishCoroutine(
    private val adsController: AdsManager,
    private val context: Context,
    private val activity: Activity
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            AdsConfigLoadCoroutine(adsController, context, activity).load()
        }
        // The flag is read only after the load returns, so a value set during the load is seen
        // here.
        if (adsController.mDataHasCache) {
            // Cached data is ready, so the load timer is finished early
            adsController.mLoadDataAdsTimer?.onFinish()
        }
    }
}
