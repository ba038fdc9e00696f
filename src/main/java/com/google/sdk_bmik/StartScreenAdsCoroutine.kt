/*
 * Shows the full-screen ad for the start screen by delegating to
 * AdsController.showFullAdsCoroutine with the fixed tag "start".
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.ShowCallback
import com.meltato.android.sdk.model.dto.ScreenAds

internal suspend fun AdsController.startScreenAdsCoroutine(
    activity: Activity, callBack: ShowCallback?
) {
    AdsController.showFullAdsCoroutine(
        this, activity, ScreenAds.START.value, "start", callBack
    )
}
