package com.google.sdk_bmik

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import kotlin.jvm.internal.Ref

/**
 * Reads the device's memory state for the start-up tracking; the holder stays null when the
 * activity manager is not available.
 */
internal fun initUtilsAds(memoryInfo: Ref.ObjectRef<ActivityManager.MemoryInfo?>, activity: Activity) {
    val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
    val info = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(info)
    memoryInfo.element = info
}
