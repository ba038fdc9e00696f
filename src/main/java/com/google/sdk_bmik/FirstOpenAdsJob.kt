/*
 * Suspend wrapper that delegates to the controller's second-time first-open ad loading.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController

internal suspend fun firstOpenAdsJob(controller: AdsController, activity: Activity) {
    controller.loadSecondTimeFirstOpenAds(activity)
}
