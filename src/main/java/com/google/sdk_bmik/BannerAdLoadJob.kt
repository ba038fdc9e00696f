/*
 * Picks how to show an ad slot from the ad entry stored under the given key, then hands loading to
 * the matching AdsController method. When ads may be shown and an entry exists, its bannerAdsType
 * chooses one of three child containers inside the given container. That child is made visible and
 * the other two are hidden, so at most one child shows. A missing entry, a blocked ad or any
 * exception hides the whole container and reports failure through the callback.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.core.AdsController
import app.core.LoadCallback
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.utils.UtilsAds
import com.wa.status.saver.downloadstatus.video.image.R

internal suspend fun loadBannerAdJob(
    controller: AdsController,
    adKey: String,
    activity: Activity,
    container: ViewGroup,
    tag: String,
    layoutType: AdsLayoutType,
    callback: LoadCallback?
) {
    try {
        // With a null repository the safe call yields null, which takes the failure branch just as
        // an unknown key does.
        val banner: BannerAdsDto? = controller.mRepository?.loadByKey(adKey)
        if (UtilsAds.canShowAds() && banner != null) {
            // Lookups return null when the layout lacks that child; visibility changes then skip
            // it, but the null view is still passed to the loader.
            val nativeBannerContainer = container.findViewById<ViewGroup>(R.id.gl)
            val bannerContainer = container.findViewById<ViewGroup>(R.id.gi)
            val nativeContainer = container.findViewById<ViewGroup>(R.id.gk)
            // Any type value matching neither native type falls through to the standard banner
            // branch.
            if (banner.bannerAdsType == AdsType.NATIVE_BANNER_AD.value) {
                nativeBannerContainer?.visibility = View.VISIBLE
                bannerContainer?.visibility = View.GONE
                nativeContainer?.visibility = View.GONE
                AdsController.loadNativeAdsWithLayout(
                    controller,
                    activity,
                    nativeBannerContainer,
                    adKey,
                    tag,
                    layoutType,
                    callback
                )
            } else if (banner.bannerAdsType == AdsType.NATIVE_AD.value) {
                nativeContainer?.visibility = View.VISIBLE
                nativeBannerContainer?.visibility = View.GONE
                bannerContainer?.visibility = View.GONE
                AdsController.loadNativeAds(
                    controller,
                    activity,
                    nativeContainer,
                    adKey,
                    tag,
                    layoutType,
                    callback
                )
            } else {
                bannerContainer?.visibility = View.VISIBLE
                nativeBannerContainer?.visibility = View.GONE
                nativeContainer?.visibility = View.GONE
                controller.loadBannerAds(
                    activity,
                    bannerContainer,
                    adKey,
                    tag,
                    true,
                    callback
                )
            }
        } else {
            // Hiding the whole container leaves no empty ad space on screen.
            container.visibility = View.GONE
            callback?.onAdsLoadFail()
        }
    } catch (ignore: Exception) {
        // A null message becomes the text "null" here rather than throwing.
        AdsLogger.logDebug(ignore.message.toString())
        container.visibility = View.GONE
        callback?.onAdsLoadFail()
    }
}
