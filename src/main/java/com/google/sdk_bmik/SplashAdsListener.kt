/*
 * Reacts to AdsManager's splash interstitial events. A dismissal or show failure records the show
 * times, notifies and clears the splash listener, and may reload the interstitial. A load failure
 * on the start screens switches the first ad type to open ads.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.EnumUtils
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashAdsListener(
    private val controller: AdsManager,
    private val activity: Activity
) : AdsEventTracker {
    /**
     * launch returns at once, so the time stamps and the listener call below run before the lookup
     * finishes.
     */
    private fun reloadInterstitial(param: String) {
        controller.mConfigUiScope.launch {
            val fullAdsDetails = withContext(Dispatchers.Default) {
                try {
                    // A missing repository, stored DTO or list, or a thrown Exception gives null
                    // instead of stopping the reload.
                    val mRepository = controller.mRepository ?: return@withContext null
                    val fullAds = mRepository.loadFullAds()
                    val fullAdsDetailsList = fullAds?.fullAdsDetails ?: return@withContext null
                    fullAdsDetailsList.find {
                        it.screenName == param
                    }
                } catch (ex: Exception) {
                    null
                }
            }

            if (controller.mNeedToReloadAds) {
                // A match always has screenName equal to param, so the load uses param in every
                // case.
                val screenName = fullAdsDetails?.screenName ?: param
                controller.loadInterstitialAds(activity, screenName)
            }
        }
        controller.mLastTimeShowFullAds = System.currentTimeMillis()
        controller.mLastTimeShowOpenAds = controller.mLastTimeShowFullAds
        controller.onSplashAdsListener?.onAdsDismiss()
        // Clearing the listener means onAdsDismiss reaches it once; a later dismissal or show
        // failure finds null.
        controller.onSplashAdsListener = null
    }

    override fun trackLoadStart(param: String, typeAds: String, trackingScreen: String) {
    }

    override fun trackLoaded(param: String, typeAds: String, trackingScreen: String) {
        EnumUtils.logMessage(
            "CoreController_ getData loadInterstitialAds onAdLoaded, ",
            param
        )
    }

    override fun trackDismiss(param: String, typeAds: String, trackingScreen: String) {
        reloadInterstitial(param)
        AdsLogger.logDebug(
            "CoreController_ getData reload: type=$typeAds"
        )
        AdsLogger.logDebug("CoreController_ getData loadInterstitialAds onAdDismiss")
    }

    override fun trackLoadFailed(param: String, typeAds: String, trackingScreen: String) {
        EnumUtils.logMessage(
            "CoreController_ getData loadInterstitialAds onAdFailed, ",
            param
        )
        // Example: firstAdsType FULL_AD with param START, or param START_CUSTOM with any first
        // type, sets OPEN_AD; FULL_AD with any other screen leaves the type unchanged.
        if (
            (controller.firstAdsType == AdsType.FULL_AD.value && param == ScreenAds.START.value)
            ||
            (param == ScreenAds.START_CUSTOM.value)
        ) {
            controller.setFirstAdType(AdsType.OPEN_AD)
        }

    }

    override fun trackShowFailed(param: String, typeAds: String, trackingScreen: String) {
        reloadInterstitial(param)
        AdsLogger.logDebug(
            "CoreController_ getData loadInterstitialAds onAdShowFailed, " + param
        )
    }

}
