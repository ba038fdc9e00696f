/*
 * Drives the splash first-ad countdown through Ref holders shared with its creator. config holds
 * the total duration, timerHolder holds this timer so a branch can cancel and clear it, shownFlag
 * marks that a tick already showed an ad, and firstAdsFlag feeds checkOpenAds. Each tick can stop
 * early on a disable preference, on a ready ad after 3 seconds, or when ads are not allowed.
 * onFinish makes one last attempt.
 */
package com.google.sdk_bmik

import app.core.AdsController
import android.app.Activity
import android.os.CountDownTimer
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.utils.UtilsAds
import kotlin.jvm.internal.Ref
import com.google.sdk_bmik.AdsLogger.logDebug

class SplashCountDownTimer(
    private val config: Ref.LongRef,
    countDownInterval: Long,
    private val timerHolder: Ref.ObjectRef<CountDownTimer?>,
    private val controller: AdsController,
    private val firstAdsFlag: Ref.BooleanRef,
    private val shownFlag: Ref.BooleanRef,
    private val activity: Activity
) : CountDownTimer(config.element, countDownInterval) {
    override fun onFinish() {
        logDebug("CoreController_show First Ads onFinish")
        // An ad is shown at the end only if one is available and no tick already showed one;
        // otherwise NOT_VALID_ADS_TO_SHOW is reported.
        if (controller.checkAvailableFirstAds(isHandleLoading = true) && !shownFlag.element) {
            AdsController.checkShowFullAds(controller, activity, SplashAdsListenerAdapter(controller))
        } else {
            controller.onSplashAdsListener?.onAdsShowFail(
                SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Creates and stores the PrefsManager singleton when it is absent.
        val preferenceStore = PrefsManager.instance
            ?: PrefsManager().also { PrefsManager.instance = it }
        when {
            // Checked first, so the disable preference wins even when an ad is ready.
            preferenceStore.getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false) -> {
                timerHolder.element?.cancel()
                timerHolder.element = null
                controller.onSplashAdsListener?.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
                // The listener is cleared after reporting, so later calls cannot reach it.
                controller.onSplashAdsListener = null
            }
            // Show the first ad once it is ready and more than 3 seconds have passed
            controller.checkAvailableFirstAds(
                isUseAutoShowResume = true,
                isHandleFullAds = true,
                checkOpenAds = firstAdsFlag.element
            ) && config.element - millisUntilFinished > 3000 -> {
                // Elapsed time is config.element minus millisUntilFinished: with 10000 ms total
                // and 6500 ms left, 3500 ms have passed and this branch runs, while 7500 ms left
                // gives 2500 and waits.
                shownFlag.element = true
                timerHolder.element?.cancel()
                timerHolder.element = null
                AdsController.checkShowFullAds(
                    controller,
                    activity,
                    SplashAdsListenerBridge(controller)
                )
            }
            // Reached only when the earlier branches did not match, and reports USER_PREMIUM.
            !UtilsAds.canShowAds() -> {
                timerHolder.element?.cancel()
                timerHolder.element = null
                controller.onSplashAdsListener?.onAdsShowFail(
                    SDKErrorCode.USER_PREMIUM.code
                )
                controller.onSplashAdsListener = null
            }
        }
    }
}
