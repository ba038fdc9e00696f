/*
 * Suspending callable that runs UpdateCacheWorker on the IO dispatcher with a shared flag
 * reference, then checks the cache update on the caller's context.
 */
package com.google.sdk_bmik

import android.content.Context
import app.core.CacheHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCacheCoroutine(
    private val manager: AdsManager,
    private val context: Context,
    private val cacheHolder: CacheHolder,
    private val flag: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        // Update the cache off the main thread, then re-check it
        withContext(Dispatchers.IO) {
            UpdateCacheWorker(manager, cacheHolder, context, flag).invoke()
        }
        // Runs only once the worker finishes, since withContext suspends until its block returns.
        manager.checkUpdateCache(context, isInit = true)
    }
}
