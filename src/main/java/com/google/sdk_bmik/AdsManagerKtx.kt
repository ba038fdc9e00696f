package com.google.sdk_bmik

import android.app.Activity
import app.core.AppContextHolder

/**
 * The steps AdsManager runs in its UI scope: loading the first ads, applying a fetched remote
 * config, and taking the ad configs the app has cached into the manager.
 */
object AdsManagerKtx {
    /**
     * Loads the first ads of the session: an interstitial when the first ad type is FULL_AD and a
     * full-ads config is cached, else the open ads.
     */
    suspend fun loadData(manager: AdsManager, firstAdType: String?, activity: Activity) {
        AdsLogger.logDebug("CoreController_ loadData firstAdType=$firstAdType")
        InitFirstAdsCoroutine(manager, activity)()
    }

    /**
     * A fetch succeeded: the remote config is parsed and stored, then the data listener is told.
     */
    suspend fun onDataGetSuccess(manager: AdsManager) {
        manager.initRemoteConfig(AppContextHolder.getInstance().getContext())
        DataGetSuccessCoroutine(manager, null).invokeSuspend(Unit)
    }

    /**
     * Takes the configs cached in the app (Room and preferences) into the controller; when they
     * are still valid, the wait for the remote config (the load timer) ends at once.
     */
    suspend fun getConfigFromApp(
        sdkController: AdsManager,
        activity: Activity,
        consentController: Activity
    ) {
        DataCacheTimerFinishCoroutine(sdkController, activity.applicationContext ?: activity, consentController).execute()
    }
}
