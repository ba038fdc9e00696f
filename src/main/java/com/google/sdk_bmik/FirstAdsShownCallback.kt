/*
 * Runs once the first ad has shown: it stops the pending countdown timer, logs and tracks the time
 * since startTime, then starts the post-launch work. Each follow-up step sits in its own
 * runCatching, so one failure does not stop the later ones.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FirstAdsShownCallback(
    private val scope: Ref.ObjectRef<CountDownTimer?>,
    private val startTime: Long,
    private val adsController: AdsController,
    private val activity: Activity
) : Function1<@ParameterName(name = "isValidShowSplash") Int, Unit> {
    override fun invoke(isValidShowSplash: Int) {
        // Cancelling the timer and clearing the shared reference stops the timer, and any other
        // holder of the same reference then sees null.
        scope.element?.cancel()
        scope.element = null
        AdsLogger.logDebug(
            "CoreController_time First Ads showed =${System.currentTimeMillis() - startTime}"
        )
        adsController.mConfigUiScope.launch(Dispatchers.Main) {
            StartAppTimeTracker(startTime, activity, isValidShowSplash, adsController).track()
        }
        runCatching {
            adsController.validCacheAds(activity)
        }
        runCatching {
            // A missing enable_auto_check_update key counts as false, so the update check runs
            // only when the config turns it on.
            val enableAutoUpdate = adsController.remoteConfigData["enable_auto_check_update"]
            adsController.mEnableAutoUpdate = enableAutoUpdate?.boolean ?: false
            if (adsController.mEnableAutoUpdate) {
                adsController.checkUpdateApp(callback = BooleanIgnoreLambda.INSTANCE)
            }
        }
        runCatching {
            adsController.checkUpdateCache(activity, true)
            adsController.loadInterstitialAds(activity, "in_app")
        }
        adsController.mConfigUiScope.launch {
            adsController.prefetchAdsDataCoroutine()
        }
    }
}
