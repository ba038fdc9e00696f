/*
 * Requests a native ad preload for a screen. It looks up that screen's config, takes the first
 * entry whose type is NATIVE_AD, and hands off to the native ads controller only when UtilsAds
 * allows loading and the entry's name is AD_MOB. A missing entry, another ad name, a refusal to
 * load or a thrown exception each end in onAdsLoadFail on the listener.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.LoadCallback
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

suspend fun AdsController.loadNativeAds(
    activity: Activity, screenName: String, adsTag: String, adsLoadListener: LoadCallback?
) {
    try {
        val adsDetails =
            mRepository?.loadByKey(screenName)?.adsDetails?.find { it.adsType == AdsType.NATIVE_AD.value }
        if (adsDetails != null && UtilsAds.canLoadAds()) {
            if (adsDetails.adsName == AdsName.AD_MOB.value) {
                getNativeAdsController()?.preloadNativeAds(
                    activity, screenName, adsTag, adsLoadListener
                )
            } else {
                adsLoadListener?.onAdsLoadFail()
            }
        } else {
            adsLoadListener?.onAdsLoadFail()
        }
    } catch (e: Exception) {
        AdsLogger.logDebug(e.message.toString())
        adsLoadListener?.onAdsLoadFail()
    }
}
