/*
 * Coordinates app-open ads across two loaders, an AppOpenAdmobManager default loader and an
 * AppOpenMaxManager loader, choosing which to load or show from the adsName in the passed item
 * details. A process-wide instance holds both loaders, a loop flag and the network name chosen by
 * the last load. handleLoadFirstAds starts the first load and posts loopRunnable on the main
 * thread after ten seconds. showAd checks the activity, the enable flag and availability, may wait
 * behind a loading dialog, then hands off to one loader. When a show fails for lack of an ad,
 * loadInAppAds starts a reload. Both loader fields must be assigned from outside before any load
 * or show does anything.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.sdk_bmik.AdsCallback3
import app.core.AdsController
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class AppOpenController(private val mContext: WeakReference<Context>) {

    /**
     * Null until assigned from outside; while null, isMobAdAvailable returns false and every load
     * or show on the default path is skipped through the safe calls.
     */
    var defaultAdsLoader: AppOpenAdmobManager? = null

    /**
     * While null, isMaxAdAvailable returns false and every branch that names AD_MAX falls back to
     * the default loader.
     */
    var maxAdsLoader: AppOpenMaxManager? = null

    /**
     * Written by setRunning; while true, handleLoadFirstAds returns at once, so a first load
     * starts at most once until the loop is stopped.
     */
    var isLoopRunning = false

    /**
     * isAdAvailable reads this only when checkAdsName is true; any value other than the two
     * AdsName values, such as the one loadInAppAds writes, makes that check ask both loaders.
     */
    var currentAdsName: String = AdsName.AD_MOB.value

    // Main-thread handler that drives the loading loop
    private val mainHandlerLazy = lazy<Handler?> { Handler(Looper.getMainLooper()) }
    val mainHandler: Handler?
        get() = mainHandlerLazy.value

    companion object {
        internal var instance: AppOpenController? = null

        /**
         * The first caller's context reference is kept; later calls return the same instance and
         * ignore their argument.
         */
        fun getInstance(contextRef: WeakReference<Context>): AppOpenController {
            return instance ?: synchronized(this) {
                instance ?: AppOpenController(contextRef).also { instance = it }
            }
        }
    }

    // -------------------------
    // Helpers for mainHandler
    // -------------------------
    fun setRunning(running: Boolean) {
        // Removing before posting keeps at most one pending run, so calling with true twice
        // restarts the ten-second delay instead of queuing a second run.
        if (running) {
            mainHandler?.removeCallbacks(loopRunnable)
            mainHandler?.postDelayed(loopRunnable, 10000)
        } else {
            mainHandler?.removeCallbacks(loopRunnable)
        }
        isLoopRunning = running
    }

    /**
     * Built with this controller; removeCallbacks in setRunning cancels only the runnable
     * currently held in this field.
     */
    var loopRunnable: Runnable = AdsLoadRunnable(this)

    /**
     * With checkAdsName, the stored name picks the side: AD_MOB asks only the default loader,
     * AD_MAX asks only the MAX loader, any other name asks both. Without it, either side being
     * ready is enough. forced is passed through unchanged.
     */
    fun isAdAvailable(
        forced: Boolean = false,
        checkAdsName: Boolean = false,
        checkOpenAds: Boolean = false
    ): Boolean {
        if (checkAdsName) {
            val adsName = this.currentAdsName
            return if (adsName == AdsName.AD_MOB.value) {
                isMobAdAvailable(forced, checkOpenAds)
            } else {
                if (adsName == AdsName.AD_MAX.value) isMaxAdAvailable(forced)
                else isMobAdAvailable(forced, checkOpenAds) || isMaxAdAvailable(forced)
            }
        } else {
            return isMobAdAvailable(forced, checkOpenAds) || isMaxAdAvailable(forced)
        }
    }

    fun isMaxAdAvailable(forced: Boolean): Boolean {
        // The MAX side's readiness is whatever onAdsShowingChanged(forced) returns; false without
        // a loader.
        return maxAdsLoader?.onAdsShowingChanged(forced) ?: false
    }

    fun isMobAdAvailable(forced: Boolean, checkOpenAds: Boolean): Boolean {
        val adManager = defaultAdsLoader ?: return false
        return if (checkOpenAds) {
            // With checkOpenAds, the loader must have finished loading and hold at least one
            // OpenAdsLoadedItem with a non-null ad, loaded within four hours, whose priority is at
            // least maxPriority; other item types are skipped by filterIsInstance.
            adManager.isLoadFinished && adManager.loadedAds.filterIsInstance<OpenAdsLoadedItem>().any { item ->
                item.loadedAd != null &&
                        adManager.isWithinHours(4, item.loadedTime) &&
                        item.priority >= adManager.maxPriority
            }
        } else {
            adManager.onAdsShowingChanged(forced)
        }
    }

    suspend fun showAd(
        activity: Activity,
        timeout: Long = 1000L,
        screenName: String = "in_app",
        dto: OpenAdsItemDetails? = null,
        callback: AdsCallback3? = null,
        onShow: (() -> Any?)?,
        hasShowInter : Boolean = false,
    ) {
        // Checks run in order and each failure reports one SDKErrorCode to the callback and
        // returns before any wait or show.
        if (activity.isDestroyed || activity.isFinishing) {
            callback?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return
        }

        // A null dto counts as disabled, so a call without details always fails with DISABLE_SHOW.
        val enable = dto?.enableAds ?: false
        if (!enable) {
            callback?.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
            return
        }

        if (!isAdAvailable()) {
            callback?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            // A missing ad triggers an in-app reload with withFirstCheckAds true and without the
            // no-cache request.
            loadInAppAds(dto, true, screenName, false)
            return
        }

        var isAdShow = false
        // The wait uses the config timeout, not the timeout parameter. With a config timeout of
        // 1500 ms the code waits 200 ms, then 1300 ms more unless the dialog callback already set
        // isAdShow. If the config timeout is under 200, the second delay is negative and returns
        // at once.
        if (!hasShowInter && AppContextHolder.getInstance().getConfig().isShowLoading) {
            AdsController.getInstance().showLoadingDialog(activity = activity) {
                isAdShow = true
            }
            delay(200)
            if (!isAdShow) {
                delay(AppContextHolder.getInstance().getConfig().timeout - 200)
            }
        }

        // onShow runs here before the hand-off and is also passed on to the chosen loader.
        onShow?.invoke()

        val maxAd = maxAdsLoader
        // The MAX loader is used only when it exists, the dto names AD_MAX and it reports ready.
        // Otherwise the default loader is used, even when the earlier availability came from the
        // MAX side.
        if (maxAd != null && (dto != null && dto.adsName == AdsName.AD_MAX.value)
            && isMaxAdAvailable(false)
        ) {
            maxAd.showAd(activity, timeout, screenName, callback, onShow)
        } else {
            defaultAdsLoader?.showAdIfAvailable(activity, timeout, screenName, callback, onShow)
        }
    }

    /**
     * Reads the isAdsShowing flags, checking MAX first; a missing loader counts as false.
     */
    fun hasAnyLoadedAd(): Boolean {
        val isMaxAdsShowing = maxAdsLoader?.isAdsShowing
        if (isMaxAdsShowing == true) {
            return true
        }
        return defaultAdsLoader?.isAdsShowing ?: false
    }

    fun loadInAppAds(
        dto: OpenAdsItemDetails? = null,
        withFirstCheckAds: Boolean = false,
        trackingScreen: String,
        withFirstRequestNoCache: Boolean = false
    ) {
        // Offline calls return before any load, and currentAdsName is left unchanged.
        if (!AppContextHolder.getInstance().isConnected) {
            AdsLogger.logDebug("AppOpenController loadInAppAds lost internet")
            return
        }

        val maxLoader = maxAdsLoader
        if ((dto != null && dto.adsName == AdsName.AD_MAX.value) && maxLoader != null) {
            maxLoader.loadAd(
                dto.idAds,
                withFirstCheckAds,
                trackingScreen,
                "from_inapp",
                withFirstRequestNoCache
            )
        } else {
            defaultAdsLoader?.let {
                // Without details, the default loader gets an empty id.
                val id = dto?.idAds ?: ""
                it.loadOpenAds(
                    id,
                    withFirstCheckAds,
                    trackingScreen,
                    withFirstRequestNoCache
                )
            }
        }
        // Written after either branch, even when neither loader existed to load.
        currentAdsName = "default_ads"
    }

    fun loadDefaultOpenAds() {
        // Loads the id from getOtherOpenAds into the default loader for screen "in_app".
        // handleLoadFirstAds calls this after each MAX first load, so the default side also gets
        // an ad.
        AdsLogger.logDebug("AppOpenController loadDefaultOpenAds start 283")
        defaultAdsLoader?.let {
            val id = AdsController.getInstance().getOtherOpenAds().idAds
            it.loadDefaultAds(id, "in_app", null, "from_single_default")
        }
    }

    fun handleLoadFirstAds(
        activity: Context,
        dtoOpenAdsDTO: OpenAdsDetails?,
        dtoListOpenAdsDTO: List<OpenAdsDefaultDetails>?,
        withFirstCheckAds: Boolean,
        trackingScreen: String,
        withFirstRequestNoCache: Boolean
    ) {
        // Has two paths. Without a default list, it uses the START-screen item from dtoOpenAdsDTO.
        // With a list, it uses the entry dated today, or else the first entry. Each path arms the
        // loop before loading, so a repeat call returns at the isLoopRunning check.
        AdsLogger.logDebug("AppOpenController handleLoadFirstAds, ${dtoListOpenAdsDTO?.size}")
        if (!AppContextHolder.getInstance().isConnected) {
            AdsLogger.logDebug("AppOpenController loadCustomDefaultOpenAds lost internet")
            return
        }

        if (isLoopRunning) return
        if (dtoListOpenAdsDTO == null || dtoListOpenAdsDTO.isEmpty()) {
            currentAdsName = AdsName.AD_MOB.value
            AdsLogger.logDebug("AppOpenController handleLoadFirstAds run 1")

            // A null dtoOpenAdsDTO, a thrown exception or no START item all lead to the fallback
            // item, which uses AD_MOB and the getOtherOpenAds id.
            val openAdsItemDTO = try {
                dtoOpenAdsDTO?.itemAds?.find { item ->
                    item.screenName == ScreenAds.START.value
                }
            } catch (e: Exception) {
                null
            } ?: run {
                val id = AdsController.getInstance().getOtherOpenAds().idAds
                OpenAdsItemDetails(
                    enableAds = true,
                    adsName = AdsName.AD_MOB.value,
                    idAds = id,
                    screenName = ScreenAds.START.value
                )
            }

            AdsLogger.logDebug("handleLoadFirstAds openAdsDtoId=${openAdsItemDTO}")
            // The loop is armed before a loader is chosen, so it runs even when both loaders are
            // null.
            setRunning(true)
            // The MAX path records AD_MAX, also loads the default ad, and returns before the
            // default first load.
            if (openAdsItemDTO.adsName == AdsName.AD_MAX.value && maxAdsLoader != null) {
                maxAdsLoader?.loadAd(
                    openAdsItemDTO.idAds,
                    withFirstCheckAds,
                    trackingScreen,
                    "from_start_app",
                    false
                )
                currentAdsName = AdsName.AD_MAX.value
                loadDefaultOpenAds()
                return
            }

            defaultAdsLoader?.let {
                it.loadFirstAds(
                    activity,
                    openAdsItemDTO.idAds,
                    dtoOpenAdsDTO,
                    withFirstCheckAds,
                    trackingScreen,
                    "from_start_app",
                    defaultAdsLoader?.adsCallback
                )
            }
            currentAdsName = AdsName.AD_MOB.value
        } else {
            AdsLogger.logDebug("AppOpenController handleLoadFirstAds loadDefaultOpenAdsNoCache")
            if (!AppContextHolder.getInstance().isConnected) {
                AdsLogger.logDebug("AppOpenController loadCustomDefaultOpenAds lost internet")
                return
            }

            AdsLogger.logDebug("AppOpenController loadCustomDefaultOpenAds start")
            // Today's date is formatted as day/month/year in the US locale. If formatting throws,
            // an empty string is used instead.
            val currentValidDate = try {
                SimpleDateFormat("dd/MM/yyyy", Locale.US).format(System.currentTimeMillis())
            } catch (throwable: Throwable) {
                ""
            }

            // The first entry whose validDate equals today is chosen; otherwise the list's first
            // entry is used.
            val defaultDTO = dtoListOpenAdsDTO.firstOrNull { dto -> dto.validDate == currentValidDate }
                ?: dtoListOpenAdsDTO.firstOrNull()

            if (defaultDTO == null) {
                AdsLogger.logDebug("AppOpenController loadCustomDefaultOpenAds block")
                return
            }

            // The entry's adsName is paired with the id of its first item and a blank screen name.
            // An entry without items falls back to AdMob with the getOtherOpenAds id and the START
            // screen.
            val itemDto = defaultDTO.itemAds.firstOrNull()
            val openAdsItemDTO = if (itemDto != null) {
                OpenAdsItemDetails(
                    enableAds = true,
                    adsName = defaultDTO.adsName,
                    idAds = itemDto.idAds,
                    screenName = ""
                )
            } else {
                OpenAdsItemDetails(
                    enableAds = true,
                    adsName = AdsName.AD_MOB.value,
                    idAds = AdsController.getInstance().getOtherOpenAds().idAds,
                    screenName = ScreenAds.START.value
                )
            }

            if (!isLoopRunning) {
                // The loop is armed before the connectivity check, so going offline here leaves it
                // running without a load.
                setRunning(true)
                AdsLogger.logDebug("AppOpenController loadCustomDefaultOpenAds start run")
                if (!AppContextHolder.getInstance().isConnected) {
                    AdsLogger.logDebug("AppOpenController loadFirstAds lost internet")
                    return
                }
                AdsLogger.logDebug("AppOpenController loadFirstAds start")

                // This path always passes true for withFirstCheckAds, ignoring the argument. It
                // also hands the chosen default entry, not the OpenAdsDetails, to loadFirstAds.
                if (openAdsItemDTO.adsName == AdsName.AD_MAX.value && maxAdsLoader != null) {
                    maxAdsLoader?.loadAd(
                        openAdsItemDTO.idAds,
                        true,
                        trackingScreen,
                        "from_default_local",
                        false
                    )
                    currentAdsName = AdsName.AD_MAX.value
                    loadDefaultOpenAds()
                    return
                }

                defaultAdsLoader?.let {
                    it.loadFirstAds(
                        activity,
                        openAdsItemDTO.idAds,
                        defaultDTO,
                        true,
                        trackingScreen,
                        "from_default_local",
                        defaultAdsLoader?.adsCallback
                    )
                }
                currentAdsName = AdsName.AD_MOB.value
            }
        }
    }
}
