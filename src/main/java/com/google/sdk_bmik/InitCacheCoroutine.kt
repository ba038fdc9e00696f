/*
 * Suspending callable that asks AdsManager to load its cache from a context.
 */
package com.google.sdk_bmik

import android.content.Context

class InitCacheCoroutine(
    private val manager: AdsManager,
    private val context: Context
) {
    suspend operator fun invoke() {
        manager.loadCache(context)
    }
}
