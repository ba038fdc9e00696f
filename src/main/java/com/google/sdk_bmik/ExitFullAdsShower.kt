/*
 * Shows an exit interstitial for one screen: it looks up the screen's full-ad details in the
 * repository, logs a pre-show event, then hands the details and the listener to the display
 * activity's interstitial controller. Any path that cannot reach showFullAds reports
 * NOT_VALID_ADS_TO_SHOW to the listener instead. That covers missing or disabled details, a lookup
 * exception, no interstitial controller, and an exception while showing.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.AdsHelper
import android.util.Log
import app.core.ShowCallback
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.StatusAdsResult

internal class ExitFullAdsShower(
    private val adsController: AdsController,
    private val screenAds: ScreenAds,
    private val listener: ShowCallback?,
    private val displayActivity: Activity,
    private val activity: Activity?
) {
    suspend operator fun invoke() {
        val screenName = screenAds.value
        // A repository lookup that throws is treated like having no details, so it reaches the
        // else branch below rather than escaping invoke.
        var adsDetail = try {
            val adsRepository = adsController.mRepository
            val remoteConfigData = adsRepository?.findFullAdsDetailsByScreen(screenName)
            remoteConfigData
        } catch (e: Exception) {
            null
        }
        if (adsDetail != null && adsDetail.enableAds) {
            AdsHelper.logAdEvent(
                displayActivity,
                ActionAdsName.FULL,
                StatusAdsResult.PRE_SHOW,
                screenName,
                ActionWithAds.SHOW_ADS,
                AdsScriptName.INTERSTITIAL_EXIT_NORMAL.value
            )
            try {
                val interAdsController = adsController.getInterAdsController(displayActivity)
                if (interAdsController == null) {
                    listener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
                    return
                }
                // The nullable activity argument is the one passed here; displayActivity is used
                // only for logging and for the controller lookup, and the screen name fills both
                // screen parameters.
                interAdsController
                    .showFullAds(
                        activity,
                        screenName,
                        screenName,
                        adsDetail,
                        listener
                    )
            } catch (e: Exception) {
                // Show errors are logged and reported to the listener as a failure.
                listener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
                AdsLogger.logError(
                    "CoreController_ showExitFullAds, " +
                            Log.getStackTraceString(e)
                )
            }
        } else {
            listener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        }
    }
}
