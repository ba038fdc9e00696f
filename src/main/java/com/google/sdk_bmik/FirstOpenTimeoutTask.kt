/*
 * Runs when the wait for the first-open ad times out. It stops the pending timer, logs the elapsed
 * time, and starts the controller's follow-up work: time tracking, a cache check, an optional
 * update check, an interstitial load and a repository preload. The synchronous steps are each
 * wrapped in runCatching, so one failing step does not skip the ones after it.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.CountDownTimer
import app.core.AdsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FirstOpenTimeoutTask(
    private val adsHolder: Ref.ObjectRef<CountDownTimer?>,
    private val startTime: Long,
    private val adsManager: AdsController,
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        onTimeoutFinished()
    }

    fun onTimeoutFinished() {
        // Cancelling and clearing the shared timer ref stops that timer from firing after the
        // timeout has been handled.
        adsHolder.element?.cancel()
        adsHolder.element = null
        AdsLogger.logDebug("CoreController_time First Ads fail =" + (System.currentTimeMillis() - startTime))
        val _coreController = AdsController.Companion
        adsManager.mConfigUiScope.launch(Dispatchers.Main) {
            adsManager.startTimeTrackingCoroutine(
                startTime = startTime,
                activity = activity,
                controller = adsManager,
            )
        }
        runCatching {
            adsManager.validCacheAds(activity)
        }
        runCatching {
            val enableUpdateConfig =
                adsManager.remoteConfigData["enable_auto_check_update"]
            // A missing config entry leaves auto-update off, and only a true value triggers the
            // update check.
            adsManager.mEnableAutoUpdate = enableUpdateConfig?.boolean ?: false
            if (adsManager.mEnableAutoUpdate) {
                adsManager.checkUpdateApp(
                    callback = NoOpBooleanCallback.INSTANCE
                )
            }
        }
        runCatching {
            adsManager.checkUpdateCache(activity, true)
            adsManager.loadInterstitialAds(activity, "in_app")
        }

        // Launched without a dispatcher, so the preload uses the scope's own context and runs
        // apart from this call.
        adsManager.mConfigUiScope.launch {
            PreloadRepositoryJob(mgr = adsManager).run()
        }
    }
}
