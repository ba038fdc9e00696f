package com.google.sdk_bmik

import android.app.Activity
import com.google.sdk_bmik.AdsConfig
import app.core.ShowCallback
import com.meltato.android.sdk.model.dto.ScreenAds

/**
 * Shows full-screen ads for the START screen under the "start" tag.
 */
internal suspend fun AdsConfig.startScreenAdsCoroutine(
    activity: Activity, callBack: ShowCallback?
) {
    showFullAdsCoroutine(
        activity, ScreenAds.START.value, "start", callBack
    )
}
