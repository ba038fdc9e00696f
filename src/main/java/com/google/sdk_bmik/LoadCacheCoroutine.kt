/*
 * Runs the cache initialization step on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package com.google.sdk_bmik

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCacheCoroutine(
    private val adsController: AdsManager,
    private val context: Context,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            InitCacheCoroutine(adsController, context).invoke()
        }
    }
}
