package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.core.AllRemoteConfigType14
import com.meltato.android.sdk.core.AllRemoteConfigType15ListAdsRewarded
import com.meltato.android.sdk.core.AllRemoteConfigType16ListUser
import com.meltato.android.sdk.core.AllRemoteConfigType17
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.meltato.android.sdk.utils.UtilsAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AdsManager {

    private val mConfigUiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var mRemoteConfig: FirebaseRemoteConfig? = null
    private var mRepository: AdsRepository? = null
    private var mLastTimeGetConfig = 0L
    private var mBlockTimeShowAds = 0L
    private var mDataHasCache = false
    var mOtherAdsDto: OtherAdsDto? = null

    var mDisableSdkAnalytics: Boolean = false
    var mUpdateAppConfig = ""
    var disableDataLocal: Boolean = false
    private var mOtherConfig: HashMap<String, Any>? = null
    var bmSdkDm: Boolean = false

    var mOtherFullAds: BackUpAdsDto? = null
    var mRemoteConfigData = HashMap<String, SdkRemoteConfigDto>()

    /**
     * Reads the remote config values, stores them and refreshes the cached ads data.
     * Does nothing more than updating the app config when called again within 30 seconds.
     */
    suspend fun initRemoteConfig(
        activity: Context,
    ) {
        try {
            mUpdateAppConfig = mRemoteConfig?.getString("update_app_config") ?: ""
        } catch (e: Throwable) {
        }
        if (System.currentTimeMillis() - mLastTimeGetConfig < 30000) {
            return
        }
        // The timestamp is set before any parsing, so a call that fails midway still blocks
        // retries for the next 30 seconds. Since mLastTimeGetConfig starts at 0, the first call
        // always gets through.
        mLastTimeGetConfig = System.currentTimeMillis()

        // Each key is handled in its own try block, so a failure in one leaves the following ones
        // running.
        try {
            bmSdkDm = mRemoteConfig?.getBoolean("bm_sdk_dm") ?: false
            // Creates and publishes the shared PrefsManager when none exists yet. The flag is
            // stored even when it falls back to false.
            val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
            prefs.putBoolean("bm_sdk_dm", bmSdkDm)
        } catch (e: Throwable) {
        }

        try {
            disableDataLocal = mRemoteConfig?.getBoolean("bm_sdk_local") ?: false
            val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
            prefs.putBoolean("bm_sdk_local", disableDataLocal)
        } catch (e: Throwable) {
        }

        try {
            mDisableSdkAnalytics =
                mRemoteConfig?.getBoolean("bm_sdk_analytics") ?: false
            val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
            prefs.putBoolean("bm_sdk_analytics", mDisableSdkAnalytics)
        } catch (e: Throwable) {
        }

        var stringOpenAdsConfig = ""
        var openAdsDetail: OpenAdsDetails? = null
        try {
            // Read before the remote value is parsed, so the fallback reflects data stored by
            // earlier runs.
            val cacheOpenAds: OpenAdsDetails? = getMRepository()?.getAllAds()
            val cacheOpenConfig = mRemoteConfig?.getString("open_ads_config") ?: ""
            stringOpenAdsConfig = cacheOpenConfig
            try {
                openAdsDetail = SDKDataHolder
                    .getObject(cacheOpenConfig, OpenAdsDetails::class.java)
            } catch (e: Throwable) {
            }

            // The parsed remote value wins and the repository copy is the fallback. The fetch
            // timestamp is written only when the remote value parsed.
            if (openAdsDetail == null) {
                openAdsDetail = cacheOpenAds
            } else {
                AdsPreferences.putString(
                    "last_time_get_remote_config_pf",
                    UtilsAds.getStringDate()
                )
            }
            openAdsDetail?.let {
                try {
                    getMRepository()?.saveOpenAdsDetails(it)
                } catch (e: Throwable) {
                }
            }
            // Set whenever this block completes without throwing, even if both the remote and the
            // cached open-ads details are null.
            mDataHasCache = true
        } catch (e: Throwable) {
        }

        try {
            mRemoteConfig?.all?.let { listConfig ->
                listConfig.forEach { (key, containerValue) ->
                    if (!RemoteConfigKeys.getConfigKeys().contains(key)) {
                        mRemoteConfigData[key] = SdkRemoteConfigDto(containerValue)
                    }
                }
            }
        } catch (e: Throwable) {
        }

        try {
            // The whole accumulated map is serialized, including entries kept from earlier runs.
            AdsPreferences.putString(
                "RemoteConfigData", Gson().toJson(mRemoteConfigData)
            )
        } catch (e: Throwable) {
        }

        try {
            mRemoteConfig?.getBoolean("disable_show_first_ads")
                ?.let {
                    AdsPreferences.setDisableShowFirstAds(it)
                }
        } catch (e: Throwable) {
        }

        try {
            val otherAds = mRemoteConfig?.getString("other_ads_config") ?: ""
            // Cleared first so a failed parse leaves null instead of the previous run's value, and
            // nothing is saved in that case.
            mOtherAdsDto = null
            try {
                mOtherAdsDto = SDKDataHolder.getObject(
                    otherAds,
                    OtherAdsDto::class.java
                )
            } catch (e: Exception) {
            }

            mOtherAdsDto?.let {
                getMRepository()?.saveOtherAds(it)
            }
        } catch (e: Throwable) {
        }

        try {
            // The OPEN_AD default applies only when mRemoteConfig is null. A blank remote value
            // skips both setters.
            val cacheFirstAdsType = mRemoteConfig?.getString("first_ads_type")
                ?: FirstAdsType.OPEN_AD.value
            if (!cacheFirstAdsType.isBlank()) {
                setFirstAdsType(cacheFirstAdsType)
                AdsPreferences.setFirstAdsType(cacheFirstAdsType)
            }
        } catch (e: Throwable) {
        }

        try {
            // 500 is used only when mRemoteConfig is null. Otherwise the value Firebase returns is
            // stored, including 0 for an unset key.
            mBlockTimeShowAds = mRemoteConfig?.getLong("block_time_show_full_ads")
                ?: 500L
            AdsPreferences.setBlockTimeFillAds(activity, mBlockTimeShowAds)
        } catch (e: Throwable) {
        }

        var stringFullAdsConfig = ""
        var ads: FullAdsDto? = null
        try {
            val fullAds = mRemoteConfig?.getString("full_ads_config") ?: ""
            stringFullAdsConfig = fullAds
            try {
                ads = SDKDataHolder.getObject(
                    fullAds,
                    FullAdsDto::class.java
                )
            } catch (e: Exception) {
            }

            ads?.let {
                getMRepository()?.saveFullAds(it)
            }

            // The repository fallback is used only when an inter-ads controller exists.
            // setFullAdsDto can still receive null when neither source has data.
            getInterAdsController()?.apply {
                if (ads == null) {
                    ads = getMRepository()?.loadFullAds()
                }
                setFullAdsDto(ads)
            }
        } catch (e: Throwable) {
        }

        try {
            val localSdk = mRemoteConfig?.getString("data_sdk_local") ?: ""
            val dataSDK = try {
                val type = AllRemoteConfigType14().type
                (SDKDataHolder.getObject(
                    localSdk, type
                ) as? ArrayList<AllRemoteConfigType14>) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList<AllRemoteConfigType14>()
            }

            // An empty or unparseable list saves nothing, so a missing value keeps whatever the
            // repository already holds. The open-default timestamp is refreshed only alongside a
            // real save.
            if (dataSDK.isNotEmpty()) {
                getMRepository()?.saveOtherAdsList(dataSDK)
                val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
                prefs.putLong(
                    "key_time_call_open_default", System.currentTimeMillis()
                )
                SdkLogger.log("CoreController_ remote config all insertOpen")
            }
        } catch (e: Throwable) {
        }

        try {
            val rewardedAdsConfig =
                mRemoteConfig?.getString("rewarded_ads_config") ?: ""
            val rewardedAds = try {
                val type = AllRemoteConfigType15ListAdsRewarded().type
                (SDKDataHolder.getObject(
                    rewardedAdsConfig, type
                ) as? ArrayList<AllRemoteConfigType15ListAdsRewarded>) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList<AllRemoteConfigType15ListAdsRewarded>()
            }

            if (rewardedAds.isNotEmpty()) {
                getMRepository()?.saveBannerAdsList(rewardedAds)
            }
        } catch (e: Throwable) {
        }

        try {
            val listUserFromServer =
                mRemoteConfig?.getString("purchase_user_ignore") ?: ""
            try {
                val gson = Gson()
                val type: Type = AllRemoteConfigType16ListUser().type
                // Gson returns null for an empty string, hence the empty-list fallback.
                val listUser =
                    gson.fromJson<ArrayList<AllRemoteConfigType16ListUser>>(listUserFromServer, type)
                        ?: java.util.ArrayList()

                if (listUser.isNotEmpty()) {
                    getMRepository()?.saveInterAdsList(listUser)
                }
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
        }

        var stringBannerAdsConfig = ""
        try {
            val bannerAdsConfig = mRemoteConfig?.getString("banner_ads_config") ?: ""
            stringBannerAdsConfig = bannerAdsConfig
            try {
                val type = AllRemoteConfigType17().type
                val allWidgetConfigData =
                    (SDKDataHolder.getObject(
                        bannerAdsConfig, type
                    ) as? ArrayList<AllRemoteConfigType17>) ?: ArrayList()

                if (allWidgetConfigData.isNotEmpty()) {
                    getMRepository()?.saveFullAdsList(allWidgetConfigData)
                }
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
        }

        try {
            val backupAds = mRemoteConfig?.getString("backup_full_ads_config") ?: ""
            try {
                val backupData = SDKDataHolder.getObject(
                    backupAds,
                    BackUpAdsDto::class.java
                )

                backupData?.apply {
                    // Both idAds and adsName must be non-blank, otherwise the previous
                    // mOtherFullAds and the stored backup stay in place.
                    if (idAds.isBlank() || adsName.isBlank()) return@apply
                    mOtherFullAds = backupData
                    AdsPreferences.setBackupFullAdsDto(backupAds)
                }
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
        }
        try {
            val disablePremium = mRemoteConfig?.getBoolean("disable_premium") ?: false
            AdsPreferences.putBoolean("ADS_KEY_DISABLE_PREMIUM", disablePremium)
        } catch (e: Throwable) {
        }

        try {
            val otherConfig = mRemoteConfig?.getString("other_config_data") ?: ""
            try {
                // The !! turns a null result (for example from a blank string) into an exception,
                // so mOtherConfig keeps its old value and the stored copy is not overwritten.
                mOtherConfig = Gson().fromJson<HashMap<String, Any>>(otherConfig, HashMap::class.java)!!
                AdsPreferences.setOtherConfigData(otherConfig)
            } catch (e: Throwable) {
            }
        } catch (e: Throwable) {
        }

        try {
            val bannerFloor = mRemoteConfig?.getString("widget_floor_config") ?: ""
            val bannerFloorDto = try {
                SDKDataHolder.getObject(
                    bannerFloor, BannerFloorAdsDto::class.java
                )
            } catch (e: Throwable) {
                null
            }
            bannerFloorDto?.let {
                getMRepository()?.saveBannerFloorAds(it)
            }
        } catch (e: Throwable) {
        }

        try {
            val interFloor = mRemoteConfig?.getString("inter_floor_config") ?: ""

            val interFloorDto = try {
                SDKDataHolder.getObject(
                    interFloor, InterFloorAdsDto::class.java
                )
            } catch (e: Throwable) {
                null
            }

            interFloorDto?.let {
                getMRepository()?.saveInterFloorAds(it)
            }
        } catch (e: Throwable) {
        }

        // Launched on the main dispatcher rather than run inline, so the list may be cleared after
        // this function returns.
        mConfigUiScope.launch(Dispatchers.Main) {
            DataInitSuccessCoroutine.dataSuccess.forEach { mCallback = null }
            DataInitSuccessCoroutine.dataSuccess.clear()
        }

        try {
            val cacheAdsConfig = mRemoteConfig?.getString("cache_config") ?: ""

            // The cache config is stored only when the banner, full and open configs are present
            // too. The time is stored in seconds, so 123_456 ms becomes 123.
            if (!stringBannerAdsConfig.isBlank() && !stringFullAdsConfig.isBlank() && !stringOpenAdsConfig.isBlank() && !cacheAdsConfig.isBlank()) {
                AdsPreferences.setCacheAdsDto(cacheAdsConfig)
                AdsPreferences.setCacheAdsTime(System.currentTimeMillis() / 1000)
            }
        } catch (e: Throwable) {
        }

        try {
            val defaultInterPriority =
                mRemoteConfig?.getString("default_inter_priority") ?: "inter_mediation"
            // A blank remote value also falls back to "inter_mediation", so the stored priority is
            // never blank.
            val priority = defaultInterPriority.takeIf { !it.isBlank() } ?: "inter_mediation"
            val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
            prefs.putString(
                "default_inter_priority",
                priority)
        } catch (e: Throwable) {
        }

        try {
            val defaultMediationConfig =
                mRemoteConfig?.getString("mediation_config") ?: "inter_mediation"
            // A blank value falls back to "inter_mediation", which is then passed to the JSON
            // parser like any other value. A failed parse saves nothing.
            val data = defaultMediationConfig.takeIf {
                !it.isBlank()
            } ?: "inter_mediation"
            val sdkMediationDto = try {
                SDKDataHolder
                    .getObject(data, SdkMediationDto::class.java)
            } catch (e: Throwable) {
                null
            }
            sdkMediationDto?.let {
                getMRepository()?.saveSdkMediation(it)
            }
        } catch (e: Throwable) {
        }
    }
}
