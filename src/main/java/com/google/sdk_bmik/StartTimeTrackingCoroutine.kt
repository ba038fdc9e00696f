/*
 * Records app start timing by taking the time elapsed since startTime, filling memory info on the
 * Default dispatcher and reading the last remote-config time. It then sends a START_APP_TIME
 * tracking event. Both the preference read and the tracking call are wrapped in runCatching, so
 * their failures are dropped.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.app.ActivityManager
import app.core.AdsController
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun AdsController.startTimeTrackingCoroutine(
    startTime: Long,
    activity: Activity,
    controller: AdsController
) {
    val memoryInfo = Ref.ObjectRef<ActivityManager.MemoryInfo?>()
    val currentTime = System.currentTimeMillis()
    // timeSpent is taken before the background memory step, so it excludes that work.
    val timeSpent = currentTime - startTime

    withContext(Dispatchers.Default) {
        initUtilsAds(memoryInfo, activity)
    }

    // Stays empty if the preference read throws.
    var lt = ""
    runCatching {
        lt = AdsPreferences.getString("last_time_get_remote_config_pf", "")
    }

    runCatching {
        // current_ram falls back to 0 when memoryInfo.element is still null, and action_ads is
        // always SHOW_FAIL.
        AnalyticsTracker.instance.trackAllApp(
            activity, TrackingEventName.START_APP_TIME.value,
            Pair("ads_time", timeSpent.toString()),
            Pair(
                "network_type",
                AppContextHolder.getInstance().networkType
                    .getNetworkType()
            ),
            Pair("action_ads", StatusAdsResult.SHOW_FAIL.value),
            Pair("current_ram", (memoryInfo.element?.availMem ?: 0L).toString()),
            Pair("lt_remote", lt),
            Pair("first_ad_from_remote", controller.mDataFromRemote.toString()),
        )
    }
}
