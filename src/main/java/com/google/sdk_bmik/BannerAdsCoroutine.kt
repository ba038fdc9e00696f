/*
 * Loads a banner ad for a screen only when the repository entry for that screen has an enabled
 * banner-type detail and UtilsAds.canShowAds() allows ads. It then logs a pre-show event, clears
 * the container's inner view and records the current banner screen and ad network on the
 * controller. After that it hands loading to the banner controller with a BannerLoadCallback that
 * wraps the container, loadFail and listener. If no entry qualifies, the container is hidden and
 * loadFail runs.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.AdsHelper
import app.core.LoadCallback
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.utils.UtilsAds
import com.google.sdk_bmik.AdsLogger.logDebug
import com.google.sdk_bmik.AdsLogger.logError
import com.wa.status.saver.downloadstatus.video.image.R

internal suspend fun AdsManager.bannerAdsCoroutine(
    controller: AdsManager,
    screen: String,
    activity: Activity,
    trackingValue: String,
    bannerContainer: ViewGroup?,
    loadFail: (() -> Any?),
    isCreateBanner: Boolean,
    listener: LoadCallback?,
) {
    try {
        val bannerDto = controller.mRepository?.loadByKey(screen)
        val adsDetail =
            bannerDto?.adsDetails?.firstOrNull {
                // Only the first detail that is both banner-typed and enabled is used, so a
                // disabled banner earlier in the list is skipped rather than ending the search.
                it.adsType == AdsType.BANNER_AD.value && it.enableAds
            }
        if (adsDetail != null && UtilsAds.canShowAds()) {
            AdsHelper.logAdEvent(
                activity,
                ActionAdsName.BANNER,
                StatusAdsResult.PRE_SHOW,
                trackingValue,
                ActionWithAds.SHOW_ADS,
                null,
            )
            // A null container skips loading entirely and calls neither loadFail nor the listener.
            if (bannerContainer != null) {
                try {
                    val shimmerContainer = bannerContainer.findViewById<View>(R.id.ef)
                    shimmerContainer?.visibility = View.VISIBLE
                    val containerBanner = bannerContainer.findViewById<FrameLayout>(R.id.ee)
                    containerBanner?.removeAllViews()
                    controller.mCurrentBannerScreen = screen
                    // If adsName matches no AdsName value, AD_MOB is recorded.
                    controller.mCurrentBannerAdsName =
                        AdsName.values().firstOrNull { it.value == adsDetail.adsName }
                            ?: AdsName.AD_MOB
                    // bannerDto!! holds here because a non-null adsDetail could only come from a
                    // non-null bannerDto.
                    controller.getBannerAdsController(activity)?.loadBanner(
                        activity, bannerContainer, screen,
                        adsDetail, bannerDto!!.isCollapseBanner, trackingValue, isCreateBanner,
                        BannerLoadCallback(shimmerContainer, bannerContainer, loadFail, listener)
                    )
                } catch (e: Exception) {
                    // Exceptions inside this inner block are only logged, while the outer catch
                    // also calls loadFail.
                    logError(
                        "CoreController_ loadBannerAds,reinflate shimmer: " + e.stackTraceToString()
                    )
                }
            }
        } else {
            logDebug("CoreController_ loadBannerAds isPurchase or not connect")
            bannerContainer?.visibility = View.GONE
            // The container is hidden before loadFail runs, so the callback sees it already gone.
            loadFail()
        }
    } catch (e: Exception) {
        loadFail()
        logError("CoreController_ loadBannerAds ," + e.stackTraceToString())
    }
}
