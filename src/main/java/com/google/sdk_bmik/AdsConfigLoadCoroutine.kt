/*
 * Restores the ads controller's state from locally stored data. It reads the cached JSON and three
 * preference flags, then loads the full, other and banner ad configs from the repository. If any
 * of these is missing or the banner list is empty, it loads the default XML config and reads them
 * again. It then fills controller fields with the loaded parts, the backup ad, an extra config map
 * and the remote config, and decides whether the cache is still fresh. Finally it posts a success
 * notifier; any exception is only logged, and fields already set stay in place.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.CacheDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * appContext is used for the default XML and the remote config update, while hostActivity is used
 * only to open the "KEY_APP" preferences.
 */
class AdsConfigLoadCoroutine(private val controller: AdsManager, private val appContext: Context, private val hostActivity: Context) {

    suspend fun load() {
        try {
            val cacheJson = AdsPreferences.getCacheAdsDto()
            // Malformed cache JSON gives null instead of aborting, which later just keeps the
            // cache from being marked valid.
            val cacheData = try {
                Gson().fromJson(cacheJson, CacheDto::class.java)
            } catch (e: Exception) {
                null
            }

            // Each flag is read in its own block, which creates the shared PrefsManager singleton
            // on first use, so a failure on one flag skips only that field.
            runCatching {
                var prefs = PrefsManager.instance
                if (prefs == null) {
                    prefs = PrefsManager()
                    PrefsManager.instance = prefs
                }
                controller.bmSdkDm = prefs.getBoolean("bm_sdk_dm", false)
            }
            runCatching {
                var prefs = PrefsManager.instance
                if (prefs == null) {
                    prefs = PrefsManager()
                    PrefsManager.instance = prefs
                }
                controller.disableDataLocal = prefs.getBoolean("bm_sdk_local", false)
            }
            runCatching {
                var prefs = PrefsManager.instance
                if (prefs == null) {
                    prefs = PrefsManager()
                    PrefsManager.instance = prefs
                }
                controller.mDisableSdkAnalytics = prefs.getBoolean("bm_sdk_analytics", false)
            }

            // Seconds, the same unit as the stored cache time it is compared with below.
            val secondsNow = System.currentTimeMillis() / 1000

            var fullAds: FullAdsDto? = controller.mRepository?.loadFullAds()
            var otherAdsList: List<*>? = controller.mRepository?.loadOtherAds()
            var listConfig: List<*>? = controller.mRepository?.loadBannerAds()

            val cacheTime = AdsPreferences.getCacheAdsTime()

            // Only this read runs on the IO dispatcher, and load suspends until it finishes; it is
            // null when there is no repository.
            val deferred: OtherAdsDto? = controller.mRepository?.let {
                withContext(Dispatchers.IO) { it.loadOtherAdsDto() }
            }

            val local = AdsPreferences.getBackupFullAdsDto()
            var update = false
            // On the fallback path update stays false, so a remote config update is requested only
            // when all three parts came from the repository.
            if (fullAds != null && otherAdsList != null && listConfig?.isNotEmpty() == true) {
                update = controller.validNewDataUpdate()
            } else {
                controller.getDefaultXml(appContext)
                fullAds = controller.mRepository?.loadFullAds()
                otherAdsList = controller.mRepository?.loadOtherAds()
                listConfig = controller.mRepository?.loadBannerAds()
            }
            if (update) {
                controller.onUpdateRemoteConfig(appContext, null)
            }

            controller.mOtherAdsDto = deferred

            fullAds?.let { mFullAdsDto -> controller.getInterAdsController()?.fullAdsDto = mFullAdsDto }

            val prefs = hostActivity.getSharedPreferences("KEY_APP", Activity.MODE_PRIVATE)
            // Falls back to 500 when the key is absent.
            controller.mBlockTimeShowAds = prefs?.getLong("BLOCK_TIME_FILL_ADS", 500) ?: 500

            runCatching { controller.mOtherConfig = Gson().fromJson<HashMap<String, Any>>(AdsPreferences.getOtherConfigData(), HashMap::class.java) }

            runCatching {
                val backup: BackUpAdsDto? = SDKDataHolder.getObject(local, BackUpAdsDto::class.java)
                // The backup is adopted only when both its id and its name are non-blank;
                // otherwise mOtherFullAds keeps its previous value.
                if (backup != null && !backup.idAds.isBlank() && !backup.adsName.isBlank()) {
                    controller.mOtherFullAds = backup
                }
            }

            runCatching {
                val configType = object : TypeToken<HashMap<String, SdkRemoteConfigDto>>() {}.type
                val remoteJson = AdsPreferences.getString("RemoteConfigData", "")
                // A blank string skips parsing, so mRemoteConfigData keeps its previous value.
                if (!remoteJson.isBlank()) { controller.mRemoteConfigData = Gson().fromJson(remoteJson, configType) }
            }

            // A negative stored time is replaced with the current time, and the cache flag is
            // cleared.
            if (cacheTime < 0L) {
                val nowSecs = System.currentTimeMillis() / 1000
                AdsPreferences.setCacheAdsTime(nowSecs)
                controller.mDataHasCache = false
            }

            // Cache counts as valid only when every part loaded and the cache time has not elapsed yet
            if (cacheData != null && fullAds != null && otherAdsList?.isNotEmpty() == true && listConfig?.isNotEmpty() == true &&
                secondsNow - cacheTime < cacheData.cacheTime) {
                // For example, with a stored time of 1000, a now of 1500 and a cacheData.cacheTime
                // of 600, 500 < 600 sets the flag. At 1700, 700 fails the test and the flag is
                // left unchanged.
                controller.mDataHasCache = true
            }

            // Posted to the main thread and not awaited, once every field above is filled in.
            controller.mConfigUiScope.launch(Dispatchers.Main) { DataInitSuccessNotifier(controller, null).invokeSuspend(Unit) }

            AdsLogger.logDebug("CoreController_ data loaded2")

        } catch (e: Exception) {
            // Catches Exception only, so a failure in any step stops the remaining steps and the
            // notifier is not posted.
            AdsLogger.logDebug("CoreController_ RemoteConfig load cache: " + e.stackTraceToString())
        }
    }

}
