/*
 * Loads and shows a native ad in a container for one ad id. It reads the banner data stored under
 * adsId and takes the first detail that is an enabled native ad. It then routes by the detail's
 * network name: AD_MOB and AD_MAX go through the activity's native controller, and AD_MANAGER goes
 * through a new NativeAdManager with a load callback. The callback gets onAdsLoadFail when ads
 * cannot be shown, no detail matches, the network is unknown, the controller is missing, or an
 * exception is thrown.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import app.core.AdsController
import app.core.AdsHelper
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.utils.UtilsAds

internal class NativeAdsLoader2(
    private val adsController: AdsController,
    private val adsId: String,
    private val activity: Activity,
    private val screenName: String,
    private val container: ViewGroup?,
    private val callback: VisibilityAdsListener,
    private val layoutType: AdsLayoutType,
    private val autoLoad: Boolean,
) {
    suspend operator fun invoke() {
        try {
            val adsRepository = adsController.mRepository
            // If the stored value is some other non-null type, the cast throws, and the catch
            // below turns that into a load failure.
            val adsDetails =
                (adsRepository?.loadByKey(adsId) as BannerAdsDto?)?.adsDetails?.firstOrNull {
                    it.adsType == AdsType.NATIVE_AD.value && it.enableAds == true
                }

            if (UtilsAds.canShowAds() && adsDetails != null) {
                AdsHelper.logAdEvent(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.PRE_SHOW,
                    screenName,
                    ActionWithAds.SHOW_ADS,
                    null
                )
                // When container is null the when is skipped, so the pre-show event is logged but
                // the callback receives no result.
                if (container != null)
                    when (adsDetails.adsName) {
                        AdsName.AD_MOB.value -> {
                            // Only this branch logs a START_LOAD event with a count before
                            // showing; if no native controller exists, the callback fails and
                            // invoke returns.
                            AdsHelper.logAdEventWithCount(
                                activity,
                                ActionAdsName.NATIVE,
                                StatusAdsResult.START_LOAD,
                                screenName,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_MOB.value,
                                AdsScriptName.NATIVE_ADMOB_NORMAL.value,
                            )
                            (adsController.getNativeAdsController(activity)
                                ?: run { callback.onAdsLoadFail(); return }).showNativeAds(
                                activity,
                                container,
                                adsId,
                                adsDetails,
                                screenName,
                                callback,
                                layoutType,
                                autoLoad
                            )
                        }

                        AdsName.AD_MANAGER.value -> {
                            // The manager carries adsId and takes autoLoad as its initialized
                            // flag, but it loads the detail's idAds rather than adsId.
                            NativeAdManager().apply {
                                this.adsId = this@NativeAdsLoader2.adsId
                                this.initialized = autoLoad
                            }.loadNativeAd(
                                activity,
                                container,
                                adsDetails.idAds,
                                layoutType,
                                AdsLoadCallback2(
                                    screenName,
                                    callback,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_MANAGER.value,
                                    AdsScriptName.NATIVE_ADMANAGER_NORMAL,
                                ),
                            )
                        }

                        // Same flow as the AD_MOB branch, without the START_LOAD log.
                        AdsName.AD_MAX.value -> {
                            (adsController.getNativeAdsController(activity)
                                ?: run { callback.onAdsLoadFail(); return }).showNativeAds(
                                activity,
                                container,
                                adsId,
                                adsDetails,
                                screenName,
                                callback,
                                layoutType,
                                autoLoad
                            )
                        }

                        else -> {
                            callback.onAdsLoadFail()
                        }
                    }
            } else callback.onAdsLoadFail()
        } catch (ex: Exception) {
            // When ex.message is null, toString() logs the text null.
            AdsLogger.logDebug(ex.message.toString())
            callback.onAdsLoadFail()
        }
    }
}
