/*
 * Finds the first enabled native-banner entry for the screen and hands it to that network's
 * loader, or reports failure through wrapperCallback. AdMob entries go to the native ads
 * controller together with wrapperCallback. Ad Manager entries get a fresh NativeAdLoader2 whose
 * result goes to a NativeAdBannerListener, which is built with loadCallback rather than
 * wrapperCallback. Any exception along the way is logged and turned into the same failure report.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import app.core.AdsController
import app.core.LoadCallback
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

/**
 * Shows the native banner configured for a screen in viewGroup: AdMob through the native ads
 * loader, Ad Manager through NativeAdLoader2 with NativeAdBannerListener (which falls back to the
 * backup native banner on failure). Without an enabled entry, a container or the right to show
 * ads, the wrapping callback reports the failure (and hides the container).
 */
internal class NativeBannerAdsLoader(
    private val layoutType: AdsLayoutType,
    private val activity: Activity,
    private val viewGroup: ViewGroup?,
    private val controller: AdsController,
    private val screen: String,
    private val hostActivity: Activity?,
    private val trackingScreen: String,
    private val loadCallback: LoadCallback?,
    private val wrapperCallback: AdsLoadWrapper,
    private val isShow: Boolean
) {
    suspend operator fun invoke() {
        try {
            // A null repository, a missing row or no matching enabled detail all give null here,
            // which the check below treats as failure.
            val adsDetail = controller.mRepository?.loadByKey(screen)?.adsDetails?.firstOrNull {
                it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds
            }
            // The three conditions share one failure path, so the callback cannot tell which of
            // them caused it.
            if (!UtilsAds.canShowAds() || adsDetail == null || viewGroup == null) {
                wrapperCallback.onAdsLoadFail()
                return
            }
            // Networks other than AdMob and Ad Manager have no native-banner path here and are
            // reported as a load failure.
            when (adsDetail.adsName) {
                AdsName.AD_MOB.value ->
                    controller.getNativeAdsController(activity)?.showNativeBannerAds(
                        activity, viewGroup, screen, adsDetail, trackingScreen, wrapperCallback,
                        layoutType, isShow
                    )

                AdsName.AD_MANAGER.value -> {
                    // adLoaded is set from isShow before the load starts, and this same loader
                    // instance is also handed to the listener.
                    val nativeAdLoader = NativeAdLoader2().apply { adLoaded = isShow }
                    // The listener receives hostActivity when one is given, while the load itself
                    // always runs on activity.
                    nativeAdLoader.loadNativeAd(
                        activity,
                        viewGroup,
                        adsDetail.idAds,
                        trackingScreen,
                        NativeAdBannerListener(
                            screen, controller, hostActivity ?: activity, viewGroup,
                            trackingScreen, layoutType, isShow, loadCallback, nativeAdLoader,
                            ActionAdsName.NATIVE_BANNER, AdsName.AD_MANAGER.value,
                            AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL
                        )
                    )
                }

                else -> wrapperCallback.onAdsLoadFail()
            }
        } catch (e: Exception) {
            // e.message can be null; toString then logs the text "null" rather than throwing.
            AdsLogger.logDebug(e.message.toString())
            wrapperCallback.onAdsLoadFail()
        }
    }
}
