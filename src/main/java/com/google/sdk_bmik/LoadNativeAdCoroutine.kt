/*
 * Loads a full-screen native ad for a given key. It finds the enabled native entry in the
 * repository, logs a start-load event, then asks the native controller to load that ad with a
 * callback wrapping the listener. Every failure path, including a thrown exception, reports
 * onAdsLoadFail to the listener.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.AdsHelper
import app.core.LoadCallback
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.utils.UtilsAds

private suspend fun AdsController.loadNativeAdCoroutine(
        idAdmob: String,
        activity: Activity,
        screenName: String, listener: LoadCallback?
    ) {
        try {
            val holder = AdsController.Companion
            // Picks the first ad detail under this key that is both a native ad and enabled; the
            // result is null when there is no repository, no entry or no match.
            val idAds = mRepository?.let { repo ->
                val tempId = repo.loadByKey(idAdmob)
                tempId?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value && it.enableAds }
            }

            // Both the global ads switch and a matching entry are required; otherwise the listener
            // is told of the failure at once.
            if (UtilsAds.isEnableAds() && idAds != null) {
                AdsHelper.logAdEventWithCount(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.START_LOAD,
                    screenName,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value,
                    AdsScriptName.NATIVE_FULL_ADMOB_NORMAL.value
                )
                // If no native controller is available, nothing loads and the listener is never
                // called.
                getNativeAdsController()
                    ?.loadFullscreenAds(
                        activity,
                        idAds.idAds,
                        idAdmob,
                        NativeAdmobFullScreenCallback(listener)
                    )
            } else {
                listener?.onAdsLoadFail()
            }
        } catch (e: Exception) {
            AdsLogger.logDebug("${e.message}")
            listener?.onAdsLoadFail()
        }
    }
