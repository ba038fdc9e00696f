package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.core.ListAdsBannerType
import com.meltato.android.sdk.core.ListAdsRewardedType
import com.meltato.android.sdk.core.ListOpenDefaultDtoType
import com.meltato.android.sdk.core.ListUserType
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
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

abstract class AdsManager {
    private var mRemoteConfig: FirebaseRemoteConfig? = null
    private var mRepository: AdsRepository? = null
    private var mBlockTimeShowAds: Long = 0
    private var mOtherAdsDto: OtherAdsDto? = null
    private var mOtherFullAds: BackUpAdsDto? = null
    internal var mRemoteConfigData: HashMap<String, SdkRemoteConfigDto> = hashMapOf()
    private var mOtherConfig: HashMap<String, Any>? = null

    private var mDisableSdkAnalytics = false
    private var bmSdkDm =
        false
    private var disableDataLocal =
        false

    private var mLastTimeUpdateConfig: Long = 0L

    // Handles a remote config update: every changed key is read, stored and applied on its own,
    // and a failure in one step does not stop the others.
    suspend fun onUpdateRemoteConfig(context: Context, call: ConfigUpdate?) {
        // Returns without changes when there is no update, the config holds no values, or less
        // than 60000 ms (one minute) has passed since mLastTimeUpdateConfig.
        if (
            call == null || mRemoteConfig?.all.isNullOrEmpty() ||
            System.currentTimeMillis() - mLastTimeUpdateConfig < 60000L
        ) {
            return
        }
        // Each entry gets its own runCatching, so one bad value does not stop the loop. Keys
        // listed in RemoteConfigKeys.configKeys are not copied here; other keys are stored only if
        // this update changed them.
        mRemoteConfig?.all?.forEach { (key, value) ->
            runCatching {
                if (!RemoteConfigKeys.configKeys.contains(key)) {
                    if (call.updatedKeys.contains(key) == true) {
                        mRemoteConfigData[key] = SdkRemoteConfigDto(value)
                    }
                }
            }
        }
        // The map is never cleared here, so the saved JSON also keeps entries from earlier
        // updates.
        runCatching {
            mRemoteConfigData.let {
                val s = Gson().toJson(it)
                SharePrefUtils.putString("RemoteConfigData", s)

            }
        }

        runCatching {
            if (call.updatedKeys.contains("disable_show_first_ads")) {
                // With no config instance the stored flag is left unchanged.
                val disableFirstAds = mRemoteConfig?.getBoolean("disable_show_first_ads") ?: return@runCatching
                SharePrefUtils.setDisableShowFirstAds(disableFirstAds)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("other_ads_config")) {
                val data = mRemoteConfig?.getString("other_ads_config") ?: ""
                mOtherAdsDto =
                    SDKDataHolder.getObject(data, OtherAdsDto::class.java)
                mOtherAdsDto?.let { getMRepository()?.saveOtherAds(it) }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("first_ads_type")) {
                // The OPEN_AD fallback applies only when mRemoteConfig is null; a blank string is
                // skipped below, so it never overwrites the saved type.
                var data =
                    mRemoteConfig?.getString("first_ads_type") ?: FirstAdsType.OPEN_AD.value
                if (data.isBlank().not()) {
                    setFirstAdsType(data)
                    SharePrefUtils.saveFirstAdsType(data)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("block_time_show_full_ads")) {
                // The 500 fallback applies only when mRemoteConfig is null; otherwise whatever
                // getLong returns is kept in memory and in prefs.
                val blockTime =
                    mRemoteConfig?.getLong("block_time_show_full_ads")
                        ?: 500L
                mBlockTimeShowAds = blockTime
                SharePrefUtils.setBlockTimeFillAds(context, blockTime)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("full_ads_config")) {
                val data = mRemoteConfig?.getString("full_ads_config") ?: ""
                val fullAdsDto =
                    SDKDataHolder.getObject(data, FullAdsDto::class.java)
                fullAdsDto?.let { getMRepository()?.saveFullAds(fullAdsDto) }
                // The interstitial controller only gets the config when parsing produced a
                // non-null object.
                fullAdsDto?.let {
                    getInterAdsController()?.setFullAdsDto(fullAdsDto)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("open_ads_config")) {
                val data = mRemoteConfig?.getString("open_ads_config") ?: ""
                val openAdsDetails =
                    SDKDataHolder.getObject(data, OpenAdsDetails::class.java)
                // The timestamp is written only after the open-ads details parsed successfully.
                openAdsDetails?.let {
                    getMRepository()?.saveOpenAdsDetails(openAdsDetails)
                    SharePrefUtils.putString(
                        "last_time_get_remote_config_pf", UtilsAds.getCurrentTime()
                    )
                }
            }

        }

        runCatching {
            if (call.updatedKeys.contains("data_sdk_local")) {
                val data = mRemoteConfig?.getString("data_sdk_local") ?: ""
                val data1 =
                    SDKDataHolder.getObject(data, ListOpenDefaultDtoType().type) as ArrayList<Any>?
                        ?: ArrayList()
                // An empty or unparsable list keeps the stored list and its timestamp unchanged.
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveOtherAdsList(data1)
                    // PrefsManager is created once and kept as the shared instance, so later calls
                    // reuse it.
                    val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
                    prefs.putLong("key_time_call_open_default", System.currentTimeMillis())
                    AdsLogger.logDebug("CoreController_ onUpdateRemoteConfig insertOpen")
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("rewarded_ads_config")) {
                val data = mRemoteConfig?.getString("rewarded_ads_config") ?: ""
                val data1 =
                    SDKDataHolder.getObject(data, ListAdsRewardedType().type) as ArrayList<Any>?
                        ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveBannerAdsList(data1)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("purchase_user_ignore")) {
                val data = mRemoteConfig?.getString("purchase_user_ignore") ?: ""
                val data1 = Gson().fromJson(data, ListUserType().type) as ArrayList<Any>? ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveInterAdsList(data1)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("banner_ads_config")) {
                val data = mRemoteConfig?.getString("banner_ads_config") ?: ""
                val data1 = SDKDataHolder.getObject(data, ListAdsBannerType().type) as ArrayList<Any>?
                    ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveFullAdsList(data1)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("backup_full_ads_config")) {
                val data =
                    mRemoteConfig?.getString("backup_full_ads_config") ?: ""
                // The backup is accepted only when both idAds and adsName are non-blank; otherwise
                // the previous mOtherFullAds and its saved copy stay.
                val fullAdsBackUp = SDKDataHolder.getObject(data, BackUpAdsDto::class.java) ?: return@runCatching
                if (fullAdsBackUp.idAds.isBlank() || fullAdsBackUp.adsName.isBlank()) return@runCatching
                mOtherFullAds = fullAdsBackUp
                // The raw JSON string is saved, not a re-serialized object.
                SharePrefUtils.setBackupFullAdsDto(data)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("disable_premium")) {
                val disable = mRemoteConfig?.getBoolean("disable_premium") ?: false
                SharePrefUtils.putBoolean("ADS_KEY_DISABLE_PREMIUM", disable)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("other_config_data")) {
                val data = mRemoteConfig?.getString("other_config_data") ?: ""
                // A parse failure, or a null result forced into the non-null cast, throws inside
                // runCatching, so mOtherConfig and the saved data stay unchanged.
                mOtherConfig = Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                SharePrefUtils.setOtherConfigData(data)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("widget_floor_config")) {
                val data = mRemoteConfig?.getString("widget_floor_config") ?: ""
                val bannerAdsDto = SDKDataHolder.getObject(data, BannerFloorAdsDto::class.java)
                bannerAdsDto?.let { getMRepository()?.saveBannerFloorAds(it) }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("inter_floor_config")) {
                val data = mRemoteConfig?.getString("inter_floor_config") ?: ""
                val bannerAdsDto = SDKDataHolder.getObject(data, InterFloorAdsDto::class.java)
                bannerAdsDto?.let { getMRepository()?.saveInterFloorAds(it) }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("mediation_config")) {
                // A null or blank value falls back to "inter_mediation", which is then parsed the
                // same way as any other value.
                var data = mRemoteConfig?.getString("mediation_config")
                    ?: "inter_mediation"
                if (data.isBlank()) data = "inter_mediation"
                // The inner runCatching turns a parse failure into null, so nothing is saved.
                val data1 = runCatching {
                    val medDto: SdkMediationDto? =
                        SDKDataHolder.getObject(data, SdkMediationDto::class.java)
                    return@runCatching medDto
                }.getOrNull()
                data1?.let { getMRepository()?.saveSdkMediation(it) }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("bm_sdk_dm")) {
                // Each flag is kept both in its field and in PrefsManager under the same key as
                // the remote config.
                bmSdkDm = mRemoteConfig?.getBoolean("bm_sdk_dm") ?: false
                val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
                prefs.putBoolean("bm_sdk_dm", bmSdkDm)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("bm_sdk_local")) {
                disableDataLocal = mRemoteConfig?.getBoolean("bm_sdk_local") ?: false
                val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
                prefs.putBoolean("bm_sdk_local", disableDataLocal)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("bm_sdk_analytics")) {
                mDisableSdkAnalytics =
                    mRemoteConfig?.getBoolean("bm_sdk_analytics") ?: false
                val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
                prefs.putBoolean("bm_sdk_analytics", mDisableSdkAnalytics)
            }
        }
        // Logged after every step has run, whether or not any of them failed.
        AdsLogger.logDebug("CoreController_ onUpdateRemoteConfig done")
    }
}
