/*
 * Suspending callable that loads the AdsManager cache using an activity.
 */
package com.google.sdk_bmik

import android.app.Activity

class ShowCacheCoroutine(
    private val manager: AdsManager,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        manager.loadCache(activity)
    }
}
