/*
 * Loads a banner into a view group for one screen, but only when both the controller's current
 * banner network and the first enabled banner entry stored for that screen are AD_IRON. The
 * controller's loadBannerAds does the loading and reports to the callback. This class only gates
 * that call, and turns a null or gone view group, or a thrown exception, into onAdsLoadFail.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.core.AdsController
import app.core.LoadCallback
import kotlin.stackTraceToString as toLogString
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType

class BannerAdsLoadCoroutine(
    private val activity: Activity,
    private val coreController: AdsController,
    private val screen: String,
    private val viewGroup: ViewGroup?,
    private val trackingScreen: String,
    private val callback: LoadCallback?,
) {

    suspend operator fun invoke() {
        if (activity.isDestroyed) {
            AdsLogger.logDebug("CoreController_ loadInterstitialAds,activity destroy")
        }
        val ads = coreController.mRepository?.loadByKey(screen)

        // Only the first entry that is a banner with enableAds set counts; a null repository,
        // missing key or no match leaves this null, so nothing runs and the callback is not
        // called.
        val bannerDetail =
            ads?.adsDetails?.firstOrNull { it.adsType == AdsType.BANNER_AD.value && it.enableAds }
        if (coreController.mCurrentBannerAdsName == AdsName.AD_IRON && bannerDetail?.adsName == AdsName.AD_IRON.value) {
            // Exceptions are logged and reported to callback as a load failure.
            try {
                // An INVISIBLE view group still passes; only null or GONE is refused.
                if (viewGroup != null && viewGroup.visibility != View.GONE) {
                    coreController.loadBannerAds(
                        activity = activity,
                        viewGroup = viewGroup,
                        screen = screen,
                        trackingScreen = trackingScreen,
                        isForce = false,
                        loadCallback = callback
                    )
                } else {
                    AdsLogger.logDebug("CoreController_ loadBannerAds viewGroup not active")
                    callback?.onAdsLoadFail()
                }
            } catch (e: Exception) {
                AdsLogger.logError("CoreController_ re inflate shimmer: ${e.toLogString()}")
                callback?.onAdsLoadFail()
            }
        }
    }
}
