/*
 * Measures the time since startTime, gathers memory info off the main thread and reads the saved
 * last remote-config time, then sends one start-app-time analytics event. The preference read and
 * the send are each wrapped in runCatching, so a failure there leaves a default value instead of
 * throwing.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.app.ActivityManager
import app.core.AdsController
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartAppTimeTracker(val startTime: Long, val activity: Activity, val adsPriority: Int, val adsConfig: AdsController) {
    suspend fun track() {
        val activityManager = Ref.ObjectRef<ActivityManager.MemoryInfo?>()
        // Taken before the background call, so elapsed excludes the time spent in it.
        val elapsed = System.currentTimeMillis() - startTime
        withContext(Dispatchers.Default) {
            // initUtilsAds receives the Ref to fill. If it leaves the Ref null, current_ram is
            // reported as 0.
            initUtilsAds(activityManager, activity)
        }
        var ltRemote = ""
        runCatching {
            ltRemote = AdsPreferences.getString("last_time_get_remote_config_pf", "")
        }
        runCatching {
            AnalyticsTracker.instance.trackAllApp(activity,
                TrackingEventName.START_APP_TIME.value,
                Pair("ads_time", elapsed.toString()),
                Pair("network_type", AppContextHolder.getInstance().networkType.getNetworkType()),
                Pair("ads_priority", adsPriority.toString()),
                Pair("action_ads", StatusAdsResult.SHOWED.value),
                Pair("current_ram", (activityManager.element?.availMem ?: 0L).toString()),
                Pair("lt_remote", ltRemote),
                Pair("first_ad_from_remote", adsConfig.mDataFromRemote.toString()))
        }
    }
}
