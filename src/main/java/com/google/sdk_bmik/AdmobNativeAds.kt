/*
 * Loads AdMob native ads in priority tiers ("floors") and binds them into inflated NativeAdView
 * layouts, reporting each paid impression to AdsHelper and Adjust. fetAdsParallel starts one
 * AdLoader per floor in a single pass. fetAdsSequent walks a sorted iterator one floor at a time
 * through loadNextFloor and loadAdsNext, while loadFullScreenNative fills loadedAds2 instead. The
 * show methods read the inherited loadedAds list. They drop unloaded entries, sort by priority
 * ascending, bind the first ready entry, remove it, and then cut the list down to the ready
 * entries at or above the next one's priority. showCustomAds and showNativeAds finish by calling
 * loadBannerBidAds to restock, and that call is dropped while the shared loading flag is set.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.core.AdsController
import app.core.AdsHelper
import com.google.sdk_bmik.AdsEventCallback as PaidEventListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.status.saver.downloadstatus.video.image.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Depends on BaseNativeAds for loadedAds, isLoading, setAdsLoading and removeAd. Every floor load,
 * show and restock in this class reads or changes that inherited state.
 */
class AdmobNativeAds : BaseNativeAds() {

    /**
     * Each full-screen native ad delivered by loadFullScreenNative is appended here together with
     * the ad unit id it was requested with.
     */
    @JvmField
    var loadedAds2 = ArrayList<Pair<NativeAd, String>>()
    /**
     * Read only by showFullScreenNative, which casts first to NativeAd and uses it when loadedAds
     * has no ready entry. Nothing in this class clears it, so the same fallback can be bound on
     * several shows.
     */
    @JvmField
    var fallbackAd: Pair<Any, Any>? = null

    /**
     * Returns false for an empty list. With isCheckFloor it also needs a ready entry whose
     * priority is above 0. For example, a list whose only ready entry has priority 0 gives false
     * with the check and true without it.
     */
    fun hasAdsReady(isCheckFloor: Boolean): Boolean {
        if (loadedAds.isEmpty()) return false

        // This check can only reject. When it passes, the general ready test below still decides
        // the result.
        if (isCheckFloor) {
            if (loadedAds.none { it.isLoaded && it.loadedAd != null && it.priority > 0 }) {
                return false
            }
        }
        // normal mode
        return loadedAds.any { it.isLoaded && it.loadedAd != null }
    }

    /**
     * Starts every floor's request before any of them answers, so sorting here only sets the start
     * order. The per-floor callbacks receive adsSize and the shared counter, so they can relate
     * each result to the whole request.
     */
    fun fetAdsParallel(
        activity: Activity,
        ref: String,
        onPaidEvent: PaidEventListener?,
        itemAdSize: List<AdsFloorDetail>,
        unifiedAdsListener: AdsCallback2
    ) {
        try {
            // shared across all floors of this request
            val loadedCount = Ref.IntRef()

            setAdsLoading(true)
            val adsSize = itemAdSize.size
            AdsLogger.logDebug("BaseNativeAds NativeAdmob fetAdsParallel: start load ads $ref, itemAdSize=$adsSize")

            // Ordered by AdsFloorPriorityComparator, whose rule lives in that class.
            val itemAdSizeSorted = itemAdSize.sortedWith(AdsFloorPriorityComparator())
            for (floorDetail in itemAdSizeSorted) {
                val adLoaderBuilder = AdLoader.Builder(activity, floorDetail.idAds)
                // Held in a nullable var and cleared after its first call, so this floor's loaded
                // callback runs at most once even if the SDK delivers more than one ad through
                // this loader.
                var callbackLoaded: ((NativeAd) -> Any?)? =
                    NativeAdLoadLambda(this, floorDetail, loadedCount, adsSize, unifiedAdsListener)
                adLoaderBuilder.forNativeAd {
                    callbackLoaded?.invoke(it)
                    callbackLoaded = null
                }
                // Floor ads start muted, while loadFullScreenNative builds its options with sound
                // on.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                adLoaderBuilder.withNativeAdOptions(adOptions)

                // The failure callback sits in a mutable Ref so that FloorAdListener holds the
                // same reference cell this loop created for the floor.
                val loadFailedCallback = Ref.ObjectRef<(() -> Any?)?>()
                loadFailedCallback.element =
                    FloorAdsLoadCoroutine(loadedCount, adsSize, this, unifiedAdsListener, floorDetail)

                val request = AdRequest.Builder()
                    .build()
                // FloorAdListener gets the floor, its failure-callback cell, the paid-event
                // listener and this instance. Load failures and other AdListener events for this
                // floor arrive there.
                val adLoader =
                    adLoaderBuilder.withAdListener(
                        FloorAdListener(
                            floorDetail,
                            loadFailedCallback,
                            onPaidEvent,
                            this
                        )
                    ).build()

                adLoader.loadAd(request)
            }
        } catch (e: Exception) {
            // Clears the loading flag so that later loadBannerBidAds calls are not dropped, then
            // reports the failure once for the whole request. Loaders started before the exception
            // are not cancelled here.
            AdsLogger.logDebug("BaseNativeAds NativeAdmob fetAdsParallel: Exception")
            setAdsLoading(false)
            unifiedAdsListener.onAdsLoadFail()
        }
    }

    /**
     * Shows the best ready ad inside the container's R.id.fullAdContainer child. Every path that
     * reaches the inflation step also calls loadBannerBidAds to restock. screen, trackingScreen
     * and needFallback are not read in this method.
     */
    fun showCustomAds(
        activity: Activity,
        mAdContainerView: ViewGroup?,
        screen: String,
        trackingScreen: String,
        needFallback: Boolean,
        layoutType: AdsLayoutType,
        mAdsListener: AdsCallback2
    ) {
        // DismissAdAction handles the failure paths and LoadNextAdsLambda runs once an ad has been
        // taken. Both wrap mAdsListener.
        val showFailedCallback = DismissAdAction(mAdsListener)
        val showSucceededCallback = LoadNextAdsLambda(mAdsListener)
        // With no container, the method reports failure and returns without starting a restock.
        if (mAdContainerView == null) {
            showFailedCallback.invoke()
            return
        }
        // An empty list reports failure but still starts a restock, so a later call may find ads.
        if (loadedAds.isEmpty()) {
            showFailedCallback.invoke()
            loadBannerBidAds(activity, "custom_banner_screen", "custom_banner_screen", null, null)
            return
        }

        // remove all not loaded ad
        val cp = loadedAds.filterNot { it.isLoaded }
        loadedAds.removeAll(cp.toSet())
        // A failure while sorting is swallowed, and the list keeps its previous order for the
        // steps below.
        runCatching {
            loadedAds.sortBy { it.priority }
        }
        // first ready ad after sorting by priority
        val topPriorityAd = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }

        if (topPriorityAd == null) {
            showFailedCallback.invoke()
            loadBannerBidAds(activity, "custom_banner_screen", "custom_banner_screen", null, null)
            return
        }

        // Each case uses a safe cast, so a layout whose root is not a NativeAdView yields null. In
        // that case no view is attached, but the entry below is still removed.
        val customNativeLayout = when (layoutType) {
            AdsLayoutType.NORMAL_LAYOUT -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout_with_rate, null, false) as? NativeAdView
            }
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_mini_native_layout_custom_2, null, false) as? NativeAdView
            }
            AdsLayoutType.CUSTOM_BOTTOM -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_banner_bottom, null, false) as? NativeAdView
            }
            AdsLayoutType.CUSTOM_MEDIUM -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_mini_native_layout_custom_4, null, false) as? NativeAdView
            }
            else -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout, null, false) as? NativeAdView
            }
        }

        AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,p=${topPriorityAd.priority}")
        // The ad view is put into the fullAdContainer frame inside mAdContainerView, not into the
        // container itself. If that id is missing, nothing is attached.
        if (customNativeLayout != null) {
            val adView: NativeAdView = customNativeLayout
            val loadedAd = topPriorityAd.loadedAd as NativeAd?
            if (loadedAd != null) {
                bindNativeAdView(loadedAd, customNativeLayout, "")
            }
            val adFrameLayout = mAdContainerView.findViewById<FrameLayout>(R.id.fullAdContainer)
            adFrameLayout?.removeAllViews()
            adFrameLayout?.addView(adView)
        }
        // The shown entry is taken off the list before the remaining entries are reordered, so the
        // same NativeAd is not bound twice from this list.
        removeAd(topPriorityAd)

        // Runs whether or not a layout was actually attached above.
        showSucceededCallback.invoke()
        val current = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        // After sorting, current is the lowest-priority ready entry left. When none is left, the
        // list is emptied completely.
        if (current == null) {
            loadedAds.clear()
            AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,no ads to next show")
        } else {
            // Since the list is sorted ascending, this keeps every ready entry from current
            // onward. Example: priorities [1,2,2,3] with 1 just shown gives current 2 and next
            // [2,2,3].
            val next = loadedAds.filter {
                it.isLoaded && it.loadedAd != null && it.priority >= current.priority
            }
            loadedAds.removeAll(next.toSet())
            if (loadedAds.isNotEmpty()) {
                val nMax = loadedAds.maxOfOrNull { it.priority } ?: 0
                val remain = loadedAds.filter {
                    it.isLoaded && it.loadedAd != null && it.priority >= nMax
                }
                loadedAds.addAll(remain)
            }
            // Whatever the previous steps added, the list ends up holding exactly the entries in
            // next. Entries without a loadedAd are dropped here.
            loadedAds.clear()
            loadedAds.addAll(next)
            AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,store p=${current.priority},same=${next.size}, currentSize=${loadedAds.size}")
        }
        // preload native cho lần show sau
        loadBannerBidAds(activity, "custom_banner_screen", "custom_banner_screen", null, null)
    }

    /**
     * Binds an ad into a layout that uses the ad_* view ids, including a MediaView. It also wires
     * a revenue listener and video callbacks. Both show paths that inflate the rated, mini,
     * bottom, medium or default layouts use it.
     */
    private fun bindNativeAdView(nativeAd: NativeAd, adView: NativeAdView, adUnitId: String) {
        // Runs on each paid event the SDK reports for this ad. The same amount is sent to both
        // AdsHelper and Adjust.
        nativeAd.setOnPaidEventListener {
            val impressionRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
            // The SDK reports micro-units, so for example 2500 micros becomes 0.0025 in the given
            // currency.
            impressionRevenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)

            val revenue = it.valueMicros / 1000000.0
            val currency = it.currencyCode
            // Falls back to "unknown" when the response info or its adapter name is null.
            val loadedMediationAdapterClassName =
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown"
            AdsHelper.logPaidAdImpression(
                adView.context,
                AdsPlatformName.AD_MOB,
                "Admob",
                revenue,
                currency,
                adUnitId,
                loadedMediationAdapterClassName,
                AdsPlatformFormatName.NATIVE,
                "Native"
            )

            Adjust.trackAdRevenue(impressionRevenue)
        }
        // Associate the media view with the media view id.
        val mediaView: MediaView? = adView.findViewById(R.id.ad_media)
        // A layout without R.id.ad_media gets a null media view, and the SDK then has no view to
        // render media into.
        adView.mediaView = mediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline
        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // The call-to-action view, when present, is registered as the view that confirms clicks.
        if (adView.callToActionView != null) {
            adView.setClickConfirmingView(adView.callToActionView)
        }
        // Get the video controller for the ad.
        val vc: VideoController = nativeAd.mediaContent?.videoController ?: return

        // A lifecycle listener is attached only when the ad carries video. Ads without media
        // content returned at the elvis above.
        if (vc.hasVideoContent()) {
            // The VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks =
                VideoLifecycleListener()
        }
    }

    /**
     * Asks the AdsController singleton for the AdMob native ad details of the screen. The reply
     * goes to NativeAdLoader3, which gets this instance, the activity and both listeners.
     */
    fun loadNativeAdsDetail(
        activity: Activity, screen: String, onPaidEvent: PaidEventListener?,
        unifiedAdsListener: AdsCallback2?
    ) {
        val provider = AdsController
            .getInstance()
        provider.getNativeAdsDetailDto(
            screen,
            AdsName.AD_MOB,
            NativeAdLoader3(this, activity, unifiedAdsListener, onPaidEvent)
        )
    }

    /**
     * Same request shape as loadNativeAdsDetail, but uses getCustomNativeAdsDetailDto and hands
     * the reply to NativeAdLoadLambda2.
     */
    fun loadCustomNativeAds(
        activity: Activity,
        screen: String,
        onPaidEvent: PaidEventListener?,
        unifiedAdsListener: AdsCallback2?
    ) {
        val provider = AdsController
            .getInstance()
        provider.getCustomNativeAdsDetailDto(
            screen,
            AdsName.AD_MOB,
            NativeAdLoadLambda2(activity, unifiedAdsListener, this, onPaidEvent)
        )
    }

    /**
     * Loads one ad unit directly, without floors, and stores results in loadedAds2 rather than
     * loadedAds. A blank id fails at once with onAdsLoadFail(false).
     */
    fun loadFullScreenNative(
        activity: Activity,
        adsID: String,
        unifiedAdsListener: AdsCallback2?,
        onPaidEvent: PaidEventListener?
    ) {
        if (!adsID.isBlank()) {
            // Holds the last ad this loader delivered. A newer delivery destroys the previous ad
            // before replacing it.
            var mNativeAd: NativeAd? = null
            val adLoaderBuilder = AdLoader.Builder(activity, adsID)
            // Each delivery is appended to loadedAds2 and reported as loaded with
            // onAdsLoaded(false).
            adLoaderBuilder.forNativeAd { unifiedNativeAd ->
                mNativeAd?.destroy()
                AdsLogger.logDebug("FullScreenNativeAdmob forNativeAd")
                mNativeAd = unifiedNativeAd
                loadedAds2.add(Pair(unifiedNativeAd, adsID))
                unifiedAdsListener?.onAdsLoaded(false)
            }
            // Full-screen video starts with sound, unlike the muted floor loads.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            adLoaderBuilder.withNativeAdOptions(adOptions)
            val adLoader = adLoaderBuilder.withAdListener(
                FullScreenAdmobListener(unifiedAdsListener, this, onPaidEvent)
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdsLogger.logDebug("FullScreenNativeAdmob id native null")
            unifiedAdsListener?.onAdsLoadFail(false)
        }
    }

    /**
     * Restock entry point called after each show. While a load is flagged as running it returns at
     * once and the listener gets no callback. Otherwise it asks AdsController for banner-bid
     * floors and hands them to NativeAdsLoadAction.
     */
    fun loadBannerBidAds(
        activity: Activity,
        screenName: String,
        sdkPlacement: String,
        onPaidEvent: PaidEventListener?,
        unifiedAdsListener: AdsCallback2?
    ) {
        if (isLoading) {
            AdsLogger.logDebug("BaseNativeAds NativeAdmob loadCustomInAppModeAds mOnAdsLoading=${isLoading}")
            return
        }
        val provider = AdsController
            .getInstance()
        provider.getBannerBidAds(
            NativeAdsLoadAction(
                this,
                activity,
                screenName,
                onPaidEvent,
                sdkPlacement,
                unifiedAdsListener
            )
        )
    }

    /**
     * Advances the sequential chain by one floor. ShowNextAdCallback receives the same iterator,
     * so it holds the current position in the remaining floors.
     */
    fun loadNextFloor(
        iterator: Iterator<AdsFloorDetail>,
        activity: Activity,
        ref: String,
        sdkPlacement: String,
        unifiedAdsListener: AdsCallback2?,
        onPaidEvent: PaidEventListener?
    ) {
        if (iterator.hasNext()) {
            loadAdsNext(
                activity,
                iterator.next(),
                ShowNextAdCallback(this, iterator, activity, ref, sdkPlacement, unifiedAdsListener, onPaidEvent),
                onPaidEvent
            )
        } else {
            // Reached only once the iterator has no floors left.
            unifiedAdsListener?.onAdsLoadFail()
        }
    }

    /**
     * Requests a single floor. The loaded callback fires at most once per loader, and failures go
     * through the Ref-held FailureCallbackLambda that NativeAdmobListener receives.
     */
    fun loadAdsNext(
        activity: Activity,
        floorDetail: AdsFloorDetail,
        unifiedAdsListener: AdsCallback2,
        onPaidEvent: PaidEventListener?
    ) {
        val adLoaderBuilder = AdLoader.Builder(activity, floorDetail.idAds)
        var callbackLoaded: ((NativeAd) -> Any?)? =
            NativeAdLoadedCallback(this, floorDetail, unifiedAdsListener)
        adLoaderBuilder.forNativeAd {
            callbackLoaded?.invoke(it)
            callbackLoaded = null
        }
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        adLoaderBuilder.withNativeAdOptions(adOptions)

        // Wrapped in a Ref so the listener and this method share one cell for the failure
        // callback.
        val loadFailedCallback = Ref.ObjectRef<(() -> Any?)?>()
        loadFailedCallback.element = FailureCallbackLambda(unifiedAdsListener)

        val adLoader = adLoaderBuilder.withAdListener(
            NativeAdmobListener(loadFailedCallback, floorDetail, onPaidEvent, this)
        ).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Sets the loading flag, then starts the floor chain at the first floor by
     * AdsFloorPriorityComparator2. The caller's listener is wrapped in ChainedAdCallback together
     * with this instance.
     */
    fun fetAdsSequent(
        activity: Activity,
        ref: String,
        onPaidEvent: PaidEventListener?,
        itemAdSize: List<AdsFloorDetail>,
        sdkPlacement: String,
        unifiedAdsListener: AdsCallback2?
    ) {
        try {
            setAdsLoading(true)
            AdsLogger.logDebug("BaseNativeAds NativeAdmob fetAdsSequent: start load ads $ref")
            // The sorted list's iterator is created here and then passed along the chain. Each
            // step consumes one floor from it.
            loadNextFloor(
                itemAdSize.sortedWith(AdsFloorPriorityComparator2()).iterator(),
                activity,
                ref,
                sdkPlacement,
                ChainedAdCallback(unifiedAdsListener, this),
                onPaidEvent
            )
        } catch (e: Exception) {
            setAdsLoading(false)
            unifiedAdsListener?.onAdsLoadFail()
            e.printStackTrace()
        }
    }

    /**
     * Same selection and reordering as showCustomAds, but it binds with bindSimpleNativeAdView and
     * replaces the container's own children. It also offers round, grid and default layouts.
     */
    fun showNativeAds(
        activity: Activity,
        mAdContainerView: ViewGroup?,
        screen: String,
        trackingScreen: String,
        needFallback: Boolean,
        layoutType: AdsLayoutType,
        mAdsListener: AdsCallback2
    ) {
        val showFailedCallback = DismissCallbackLambda(mAdsListener)
        val showSucceededCallback = ReloadAdsAction(mAdsListener)
        // With no container, the method reports failure and returns without starting a restock.
        if (mAdContainerView == null) {
            showFailedCallback.invoke()
            return
        }
        if (loadedAds.isEmpty()) {
            showFailedCallback.invoke()
            loadBannerBidAds(activity, "custom_banner_screen", "custom_banner_screen", null, null)
            return
        }

        // remove all not loaded ad
        val cp = loadedAds.filterNot { it.isLoaded }
        loadedAds.removeAll(cp.toSet())
        runCatching {
            loadedAds.sortBy { it.priority }
        }
        val topPriorityAd = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }

        if (topPriorityAd == null) {
            showFailedCallback.invoke()
            loadBannerBidAds(activity, "custom_banner_screen", "custom_banner_screen", null, null)
            return
        }

        // These casts are unchecked, so each of these layouts must have a NativeAdView root.
        val nativeLayout = when (layoutType) {
            AdsLayoutType.ROUND_ALL_LAYOUT -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout_round_all, null, false) as NativeAdView
            }
            AdsLayoutType.GRID_LAYOUT -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout_grid, null, false) as NativeAdView
            }
            else -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout_custom, null, false) as NativeAdView
            }
        }

        AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,p=${topPriorityAd.priority}")
        val loadedAd = topPriorityAd.loadedAd as NativeAd?
        if (loadedAd != null) {
            bindSimpleNativeAdView(loadedAd, nativeLayout, "")
        }
        // Every existing child of the container is cleared before the new ad view is added.
        mAdContainerView.removeAllViews()
        mAdContainerView.addView(nativeLayout)
        // Taken off the list before the reordering below, so the same ad is not shown again from
        // it.
        removeAd(topPriorityAd)

        // After this, the surviving entries are reduced to the ready ones at or above the next
        // entry's priority, as in showCustomAds.
        showSucceededCallback.invoke()
        val current = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        if (current == null) {
            loadedAds.clear()
            AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,no ads to next show")
        } else {
            // For example, remaining priorities [2,3,3] keep all three, and current is 2.
            val next = loadedAds.filter {
                it.isLoaded && it.loadedAd != null && it.priority >= current.priority
            }
            loadedAds.removeAll(next.toSet())
            if (loadedAds.isNotEmpty()) {
                val nMax = loadedAds.maxOfOrNull { it.priority } ?: 0
                val remain = loadedAds.filter {
                    it.isLoaded && it.loadedAd != null && it.priority >= nMax
                }
                loadedAds.addAll(remain)
            }
            loadedAds.clear()
            loadedAds.addAll(next)
            AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,store p=${topPriorityAd.priority},same=${next.size}, currentSize=${loadedAds.size}")
        }
        // preload native cho lần show sau
        loadBannerBidAds(activity, "custom_banner_screen", "custom_banner_screen", null, null)
    }

    /**
     * Lighter binding for layouts that use the native_ad_* ids. It sets headline, body, call to
     * action and icon, with no media view, click-confirming view or video callbacks. Revenue is
     * reported the same way as in bindNativeAdView.
     */
    private fun bindSimpleNativeAdView(nativeAd: NativeAd, adView: NativeAdView, adUnitId: String) {
        nativeAd.setOnPaidEventListener {
            val impressionRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
            impressionRevenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)

            val revenue = it.valueMicros / 1000000.0
            val currency = it.currencyCode
            val loadedMediationAdapterClassName =
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown"
            AdsHelper.logPaidAdImpression(
                adView.context,
                AdsPlatformName.AD_MOB,
                "Admob",
                revenue,
                currency,
                adUnitId,
                loadedMediationAdapterClassName,
                AdsPlatformFormatName.NATIVE,
                "Native"
            )

            Adjust.trackAdRevenue(impressionRevenue)
        }
        // Any id missing from the layout leaves that asset unset, and the safe calls below then
        // skip it.
        adView.headlineView = adView.findViewById(R.id.native_ad_headline)
        adView.bodyView = adView.findViewById(R.id.native_ad_body)
        adView.callToActionView = adView.findViewById(R.id.native_ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.native_ad_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        // Called last, after all asset views are assigned and filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Unlike the other show methods, it can show fallbackAd when no floor entry is ready. It never
     * starts a restock.
     */
    fun showFullScreenNative(
        activity: Activity,
        mAdContainerView: ViewGroup,
        layoutType: AdsLayoutType,
        mAdsListener: AdsCallback2
    ) {
        val showFailedCallback = DismissAdsAction2(mAdsListener)
        val showSucceededCallback = LoadNextAdsLambda(mAdsListener)
        // The method fails only when both the list and the fallback are empty. Otherwise it goes
        // on, even if the list holds no ready entry.
        if (loadedAds.isEmpty() && fallbackAd == null) {
            showFailedCallback.invoke()
            return
        }

        // remove all not loaded ad
        val cp = loadedAds.filterNot { it.isLoaded }
        loadedAds.removeAll(cp.toSet())
        runCatching {
            loadedAds.sortBy { it.priority }
        }
        val topPriorityAd = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        // Getting here with a null topPriorityAd means fallbackAd is set and will be bound
        // instead.
        if (topPriorityAd == null && fallbackAd == null) {
            showFailedCallback.invoke()
            return
        }

        val customNativeLayout = when (layoutType) {
            AdsLayoutType.NORMAL_LAYOUT -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout_with_rate, null, false) as? NativeAdView
            }
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_mini_native_layout_custom_2, null, false) as? NativeAdView
            }
            AdsLayoutType.CUSTOM_BOTTOM -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_banner_bottom, null, false) as? NativeAdView
            }
            AdsLayoutType.CUSTOM_MEDIUM -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_mini_native_layout_custom_4, null, false) as? NativeAdView
            }
            else -> {
                LayoutInflater.from(activity).inflate(R.layout.ads_native_layout, null, false) as? NativeAdView
            }
        }

        AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,p=${topPriorityAd?.priority ?: 0}")
        if (customNativeLayout != null) {
            // without a ready floor ad, fall back to the stored one
            val loadedAd = (topPriorityAd?.loadedAd as NativeAd?) ?: (fallbackAd?.first as NativeAd?)
            if (loadedAd != null) {
                bindNativeAdView(loadedAd, customNativeLayout, "")
            }
            val adFrameLayout = mAdContainerView.findViewById<FrameLayout>(R.id.fullAdContainer)
            adFrameLayout?.removeAllViews()
            adFrameLayout?.addView(customNativeLayout)
        }
        // Only a floor entry is removed after showing. The fallback stays stored for later calls.
        if (topPriorityAd != null) {
            removeAd(topPriorityAd)
        }

        // The success callback runs for both floor and fallback shows. The remaining list is then
        // cut down the same way as in the other show methods.
        showSucceededCallback.invoke()
        val current = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        if (current == null) {
            loadedAds.clear()
            AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,no ads to next show")
        } else {
            val next = loadedAds.filter {
                it.isLoaded && it.loadedAd != null && it.priority >= current.priority
            }
            loadedAds.removeAll(next.toSet())
            if (loadedAds.isNotEmpty()) {
                val nMax = loadedAds.maxOfOrNull { it.priority } ?: 0
                val remain = loadedAds.filter {
                    it.isLoaded && it.loadedAd != null && it.priority >= nMax
                }
                loadedAds.addAll(remain)
            }
            loadedAds.clear()
            loadedAds.addAll(next)
            AdsLogger.logDebug("BaseNativeAds NativeAdmob showAds,store p=${current.priority},same=${next.size}, currentSize=${loadedAds.size}")
        }
    }
}
