package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.AppContextHolder
import app.core.ShowCallback
import com.meltato.android.sdk.model.dto.FullAdsDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Shows the screen's interstitial after the loading dialog: when the dialog was asked for
 * (showLoading), the show waits 200 ms, and the rest of the configured timeout unless the dialog
 * already reported back (loadingDone).
 */
internal suspend fun AdsController.delayedInterAdsShow(
    showLoading: Ref.BooleanRef,
    loadingDone: Ref.BooleanRef,
    contextActivity: Activity?,
    activity: Activity,
    screenName: String,
    trackingScreen: String,
    itemAds: FullAdsDetails,
    callback: ShowCallback
) {
    if (showLoading.element) {
        delay(200)
        if (!loadingDone.element) {
            delay((AppContextHolder.getInstance().getConfig().timeout - 200).coerceAtLeast(0L))
        }
    }
    getInterAdsController(contextActivity)
        ?.showFullAds(activity, screenName, trackingScreen, itemAds, callback)
}
