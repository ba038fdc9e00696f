/*
 * Shows a native ad in a view group for a screen through the native ads controller. This happens
 * only when the first native entry stored for the screen uses AD_MOB, ads may be shown, and a view
 * group exists. Every other path, including a thrown exception, calls onAdsLoadFail, and all but
 * the non-AdMob case also hide the view group.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.core.AdsController
import app.core.LoadCallback
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

class NativeAdsLoadCoroutine2(
    private val coreController: AdsController,
    private val screen: String,
    private val activity: Activity,
    private val viewGroup: ViewGroup?,
    private val callback: LoadCallback?,
    private val layoutType: AdsLayoutType,
) {

    suspend operator fun invoke() {
        try {
            val ads = coreController.mRepository?.loadByKey(screen)

            val adsDetail =
                ads?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value }

            if (adsDetail != null && UtilsAds.canShowAds() && viewGroup != null) {
                if (adsDetail.adsName == AdsName.AD_MOB.value) {
                    // If getNativeAdsController returns null, nothing is shown and the callback
                    // gets no call.
                    coreController.getNativeAdsController()?.showNativeAdsInLayout(
                        activity,
                        viewGroup,
                        screen,
                        layoutType,
                        callback
                    )
                } else {
                    // The entry uses another network; the view group stays visible and only the
                    // failure is reported.
                    callback?.onAdsLoadFail()
                }
            } else {
                viewGroup?.visibility = View.GONE
                callback?.onAdsLoadFail()
            }
        } catch (e: Exception) {
            AdsLogger.logDebug(e.message.toString())
            viewGroup?.visibility = View.GONE
            callback?.onAdsLoadFail()
        }
    }
}
