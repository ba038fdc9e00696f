/*
 * Runs the cache-show step on the IO dispatcher, then clears onFetchConfig on the controller; if
 * that step throws, the flag is left unchanged.
 */
package com.google.sdk_bmik

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchConfigCoroutine(
    private val adsController: AdsManager,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        AdsLogger.logDebug("CoreController_ RemoteConfig onActivateComplete:onFetchConfig running")
        withContext(Dispatchers.IO) {
            ShowCacheCoroutine(adsController, activity).invoke()
        }
        adsController.onFetchConfig = false
    }
}
