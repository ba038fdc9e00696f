/*
 * Waits according to two flags, then shows a rewarded ad if the controller returns a reward ad
 * controller.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.AppContextHolder
import kotlin.jvm.internal.Ref
import ads.sdk.core.ShowAdsListener
import kotlinx.coroutines.delay

internal suspend fun rewardAdDelayJob(
    skipDelay: Boolean,
    adConfig: Ref.BooleanRef,
    adsManager: AdsController,
    activity: Activity,
    adKey: String,
    nameID: String,
    rewardCallback: ShowAdsListener?
) {
    val delayTime = AppContextHolder.getInstance().getConfig().timeout
    if (skipDelay) {
        delay(200)
    }
    // With the flag false the total wait is the configured timeout. For example, with a timeout of
    // 3000 and skipDelay true, it waits 200 plus 2800.
    if (!adConfig.element) {
        delay((delayTime - 200).toLong())
    }
    adsManager.getRewardAdsController(activity)?.run {
        this.showRewardedAd(activity, adKey, nameID, rewardCallback)
    }
}
