package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController

// Suspending job that asks the controller to load the first-open ads a second time
class LoadSecondOpenAdsJob(
    private val mgr: AdsController,
    private val context: Activity,
) {
    /**
     * Suspends nothing itself; the controller call runs in the caller's context.
     */
    suspend fun run() {
        val _coreController = AdsController.Companion
        mgr.loadSecondTimeFirstOpenAds(context)
    }
}
