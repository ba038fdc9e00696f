package com.google.sdk_bmik

import android.app.Activity
import android.os.CountDownTimer
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// This file is an excerpt of the AdsManager class. It holds the startup path that loads the first
// ads from cache or remote data, the setup of the open-ads controller, and the handler for a
// failed remote-config fetch. The members it uses from other parts of the class are listed here:
// val openAdsController: AppOpenController?
abstract class AdsManager {

    var mRepository: AdsRepository? = null

    var disableDataLocal = false

    private var mOpenAdsManager: AppOpenController? = null

    var mLoadDataAdsTimer: CountDownTimer? = null

    private var onDataGetSuccessListener: ((Boolean) -> Unit)? = null

    private var mDataFromRemote = false

    suspend fun initActionFirstAds(activity: Activity) {
        // Last remote config update time
        val lastTimeGetRemoteConfig = Ref.ObjectRef<String>()
        lastTimeGetRemoteConfig.element = ""

        runCatching {
            // Read the update time from local storage
            val lastTimeSaveConfig = AdsPreferences.getString("last_time_get_remote_config_pf", "")
            lastTimeGetRemoteConfig.element = lastTimeSaveConfig
        }

        // Shared with the updater, which may change it before the ads are loaded
        val getDataFromCache = Ref.BooleanRef()
        // True only when a saved update time exists. If the read above threw, the value stays ""
        // and this is false.
        getDataFromCache.element = !lastTimeGetRemoteConfig.element.isBlank()

        AdsLogger.logDebug("CoreController_ initActionFirstAds get cache first=${getDataFromCache.element}")

        // The updater holds the same Ref objects, so each invoke() below may change the flag.
        val remoteConfigTimeUpdater = RemoteConfigTimeUpdater(
            dataFromRemote = getDataFromCache,
            lastTimeGetRemoteConfig = lastTimeGetRemoteConfig
        )


        if (disableDataLocal) {
            var openAdsDto = mRepository?.getAllAds()
            // Only a null result is retried here, and only once. An empty result is passed on.
            if (openAdsDto == null) {
                delay(500)
                remoteConfigTimeUpdater.invoke()
                openAdsDto = mRepository?.getAllAds()
            }
            AdsLogger.logDebug("initActionFirstAds disableDataLocal mRepository=${mRepository == null},openAdsDto=${openAdsDto}")


            AdsLogger.logDebug("initActionFirstAds disableDataLocal loadOpenAds start")
            openAdsController?.handleLoadFirstAds(activity, openAdsDto, null, false, "start", true)
            return
        }

        var ortherDto = mRepository?.loadOpenAds()

        // Retry up to 4 times while the list is missing or empty
        var count = 0
        // Up to 4 retries after the first load, each 500 ms apart, so this waits at most about 2
        // seconds. Afterwards the list may still be null or empty and is passed on as it is.
        while (ortherDto == null || ortherDto.isEmpty()) {
            if (count >= 4) {
                break
            }

            // Wait a moment
            delay(500)
            remoteConfigTimeUpdater.invoke()
            ortherDto = mRepository?.loadOpenAds()
            count++
        }


        AdsLogger.logDebug("CoreController_ initActionFirstAds start dataFromRemote=${getDataFromCache.element}")
        // Read only after the retries, because invoke() may have changed the shared flag.
        mDataFromRemote = getDataFromCache.element


        // Without that flag, only the loadOpenAds() list is passed, with null for the getAllAds()
        // data.
        if (!mDataFromRemote) {
            openAdsController?.handleLoadFirstAds(activity, null, ortherDto, false, "start", false)
            return
        }

        val openAdsDto = mRepository?.getAllAds()

        AdsLogger.logDebug("initActionFirstAds mRepository=${mRepository == null},openAdsDto=${openAdsDto}")

        AdsLogger.logDebug("initActionFirstAds loadOpenAds start")
        openAdsController?.handleLoadFirstAds(activity, openAdsDto, ortherDto, false, "start", true)
    }

    fun initOpenAds() {
        if (mOpenAdsManager != null) {
            return
        }
        AdsLogger.logDebug("CoreController_ initOpenAds start")
        val applicationContext = AppContextHolder.getContext().applicationContext
        var openAdsManager: AppOpenController? = null
        // With no application context, mOpenAdsManager stays null, so a later call tries again.
        if (applicationContext != null) {
            // The controller is shared; create it only once
            synchronized(AppOpenController.lock) {
                openAdsManager = AppOpenController.instance
                if (openAdsManager == null) {
                    val controller = AppOpenController(WeakReference(applicationContext))
                    AppOpenController.instance = controller
                    // The secondary loader exists only when OpenAdsSupport is available, so it may
                    // be null below.
                    if (OpenAdsSupport.isAvailable()) {
                        controller.secondaryOpenAds = SecondaryOpenAds(controller.contextRef)
                    }
                    controller.primaryOpenAds = PrimaryOpenAds(controller.contextRef)
                    openAdsManager = AppOpenController.instance
                }
            }
        }
        mOpenAdsManager = openAdsManager
        openAdsController?.let { controller ->
            val openAdListener = OpenAdListener(this)
            controller.secondaryOpenAds?.openAdListener = openAdListener
            controller.primaryOpenAds?.openAdListener = openAdListener
        }
        openAdsController?.let { controller ->
            val openAdsListener = OpenAdsListener(this)
            controller.secondaryOpenAds?.openAdsListener = openAdsListener
            controller.primaryOpenAds?.openAdsListener = openAdsListener
        }
        mOpenAdsManager?.loadDefaultOpenAds()
    }



    private fun onRemoteConfigFailed(exception: Exception) {
        // Handle errors when fetching remote config

        onDataGetSuccessListener?.invoke(false)

        // Runs the timer's finish step at once rather than waiting for it to count down.
        mLoadDataAdsTimer?.onFinish()

        AdsLogger.logDebug(
            "CoreController_" +
                    " " + "RemoteConfig fetch error: ${exception.message}\n$exception"
        )
    }





}
