/*
 * Requests a native ad for one ad unit and shows it in a caller-supplied container, replacing the
 * container's contents. The success callback goes through onNativeAdLoaded, which keeps the newest
 * ad in a holder shared with the ad listener, inflates a fresh ad view and calls bindAdView.
 * bindAdView fills the asset views and attaches a paid-event listener that reports revenue to
 * Adjust and to the app's logging helper.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.AdsHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.status.saver.downloadstatus.video.image.R
import kotlin.jvm.internal.Ref

class NativeAdLoader2 {

    /**
     * The most recently loaded ad, set by onNativeAdLoaded. It stays null until a load succeeds.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var adLoaded: Boolean = false
    /**
     * Starts one asynchronous request, and results arrive only through the callbacks. screen and
     * trackedAds go only to the ad listener and the show tracker.
     */
    fun loadNativeAd(
        activity: Activity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        trackedAds: TrackedAds,
    ) {
        // Each request gets its own holder, so a later ad from the same request can destroy the
        // one it replaces.
        val adHolder = Ref.ObjectRef<NativeAd?>()

        val adLoader = AdLoader.Builder(activity, idAds)
            .forNativeAd { nativeAd ->
                onNativeAdLoaded(
                    adHolder = adHolder,
                    loader = this@NativeAdLoader2,
                    context = activity,
                    idAds = idAds,
                    relativeLayout = relativeLayout,
                    nativeAd = nativeAd,
                )
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(true)
                            .build()
                    )
                    .build()
            )
            .withAdListener(
                NativeBannerAdListener(
                    activity,
                    screen,
                    trackedAds,
                    this@NativeAdLoader2,
                    adHolder,
                    Ref.ObjectRef<NativeBannerShowTracker>().apply {
                        element = NativeBannerShowTracker(
                            activity,
                            screen,
                            this@NativeAdLoader2
                        )
                    }
                )
            )
            .build()

        // A plain Ad Manager request with no extra targeting.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * The asset views are filled first, and setNativeAd comes last so the ad view registers views
     * that already hold content.
     */
    fun bindAdView(ad: NativeAd, adView: NativeAdView, adUnitId: String) {
        ad.setOnPaidEventListener { adValue ->
            reportAdRevenue(
                adView = adView,
                adUnitId = adUnitId,
                nativeAd = ad,
                adValue = adValue,
            )
        }
        // Asset views are looked up by id in the inflated layout. A missing id leaves that slot
        // null, and the safe calls below then skip it.
        adView.headlineView = adView.findViewById(R.id.br)
        adView.bodyView = adView.findViewById(R.id.bp)
        adView.callToActionView = adView.findViewById(R.id.bq)
        adView.iconView = adView.findViewById(R.id.bo)

        (adView.headlineView as? TextView)?.text = ad.headline
        // Optional assets the ad lacks are collapsed with GONE, so they leave no empty space. The
        // headline is set with no such check.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = ad.body
        }
        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = ad.callToAction
        }
        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        adView.setNativeAd(ad)

    }

    companion object {
        /**
         * If any step throws, for example when the inflated root is not a NativeAdView, the
         * exception is printed and dropped. The container is only cleared later, so it keeps its
         * previous content.
         */
        fun onNativeAdLoaded(
            adHolder: Ref.ObjectRef<NativeAd?>,
            loader: NativeAdLoader2,
            context: Activity,
            idAds: String,
            relativeLayout: ViewGroup,
            nativeAd: NativeAd,
        ) {
            try {
                // The replaced ad is destroyed because only the newest ad is kept.
                if (adHolder.element != null) {
                    adHolder.element?.destroy()
                }
                adHolder.element = nativeAd
                loader.nativeAd = nativeAd
                val inflater =
                    context.layoutInflater
                val adViewGroup =
                    inflater.inflate(
                        R.layout.cz,
                        null
                    )
                val adView =
                    adViewGroup as NativeAdView
                loader.bindAdView(nativeAd, adView, idAds)
                // Clearing first keeps exactly one ad view in the container.
                relativeLayout.removeAllViews()
                relativeLayout.addView(adView)
                AdsLogger.logDebug("NativeBanner_Admob_onUnifiedNativeAdLoaded")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        private fun reportAdRevenue(
            adView: NativeAdView,
            adUnitId: String,
            nativeAd: NativeAd,
            adValue: AdValue,
        ) {
            // valueMicros counts millionths of the currency unit, so 1,500,000 micros becomes 1.5.
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode
            )

            // The same amount is logged with the mediation adapter class name, or "unknown" when
            // the response info or the name is null.
            AdsHelper.logPaidAdImpression(
                adView.context,
                AdsPlatformName.AD_MANAGER,
                "Ad_Manager",
                adValue.valueMicros.toDouble() / 1_000_000,
                adValue.currencyCode,
                adUnitId,
                nativeAd.responseInfo?.mediationAdapterClassName
                    ?: "unknown",
                AdsPlatformFormatName.NATIVE,
                "Native",
            )

            // Adjust receives the revenue only after the logging call returns, so an exception
            // there skips it.
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

    }
}
