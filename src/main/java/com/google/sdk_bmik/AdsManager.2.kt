package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import com.meltato.android.sdk.model.db.CommonAdsDatabase
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.CacheDto
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.AppContextHolder
import sdk.common.util.MessageLogger
import app.core.ShowCallback

// Excerpt: this part of the manager holds the remote-config refresh checks, the
// lazy getters for the ad controllers and repository, the backup ad lookups and
// the first-ad-type setup. It uses these members declared in other parts:
//   fun initInterstitialAds(activity: Activity)
//   fun initRewardedAds(activity: Activity)
//   fun initOpenAds()
//   fun isAdsShowing(): Boolean
//   fun onRemoteConfigFetched(context: Context, task: Task<Boolean>)
abstract class AdsManager {

    private val mConfigUiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    
    private var mLastTimeUpdateConfig = 0L

    private var mNativeAdsController: NativeAdsLoader? = null

    private var mBannerAdsController: BannerAdsLoader? = null
    
    private var mOpenAdsManager: AppOpenController? = null

    private var mInterstitialAds: InterstitialAdsManager? = null

    private var mRemoteConfig: FirebaseRemoteConfig? = null

    private var mEnableRewarded = false
    private var mRewardedAds: RewardedManager? = null

    private var mDataHasCache: Boolean = false

    var mOtherAdsDto: OtherAdsDto? = null
    var mOtherBannerAds: BackUpAdsDto? = null
    var mOtherNativeBannerAds: BackUpAdsDto? = null
    var mOtherNativeAds: BackUpAdsDto? = null
    var mOtherOpenAds: BackUpAdsDto? = null
    var mOtherFullAds: BackUpAdsDto? = null
    var mOtherRewardedAds: BackUpAdsDto? = null

    private var mRepository: AdsRepository? = null

    private var onSplashAdsListener: ShowCallback? = null

    private var firstAdsType: String?= null

    fun checkUpdateCache(activity: Context, isForge: Boolean) {
        // only run again after 1 minute
        if (System.currentTimeMillis() - mLastTimeUpdateConfig < 60000L) {
            return
        }

        AdsLogger.logDebug("CoreController_ RemoteConfig fetchAndActivate checkUpdateCache")
        try {
            val json = AdsPreferences.getCacheAdsDto()
            // A blank cached JSON means no forced refresh. Parse errors from Gson are caught
            // below, logged and otherwise ignored.
            val isFetch: Boolean = if (!json.isBlank()) {
                val dto: CacheDto = Gson().fromJson(json, CacheDto::class.java)
                val timeForge = AdsPreferences.getCacheAdsTime()

                // getCacheAdsTime() is compared in seconds, while mLastTimeUpdateConfig is in
                // milliseconds. Example: a stored time of 1000 and a current second of 1031 gives
                // 31 > 30, so a refresh is forced.
                if (dto.forgeUpdate && System.currentTimeMillis() / 1000 - timeForge > 30) {
                    // With -1 stored, the 30-second test passes on every later call while
                    // dto.forgeUpdate stays true. Only the 60-second guard above spaces those
                    // calls out.
                    AdsPreferences.setCacheAdsTime(-1L)
                    // When isForge is false, the stored time is still reset and true is still
                    // logged, but nothing is fetched and the 60-second timestamp is not moved.
                    if (isForge) {
                        mDataHasCache = false
                        // The timestamp is set before the fetch completes, so a failed or slow
                        // fetch still blocks another try for 60 seconds.
                        mLastTimeUpdateConfig = System.currentTimeMillis()
                        mRemoteConfig?.fetchAndActivate()
                            ?.addOnCompleteListener { onRemoteConfigFetched(activity, it) }
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
            AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateCache,forgeUpdate=" + isFetch)

        } catch (e: Exception) {
            MessageLogger.logMessage("CoreController_ RemoteConfig checkUpdateCache, error:", e.message)
        }
    }

    fun checkUpdateRemoteConfig(
        context: Context,
        dataCacheTime: Long,
    ) {
        // dataCacheTime is in milliseconds. A value of 0 or less never returns early here.
        if (System.currentTimeMillis() - mLastTimeUpdateConfig < dataCacheTime) {
            return
        }

        AdsLogger.logDebug("CoreController_ RemoteConfig fetchAndActivate checkUpdateRemoteConfig")
        try {
            // The cache flag is cleared and the timestamp moved even when mRemoteConfig is null
            // and no fetch starts.
            mDataHasCache = false
            mLastTimeUpdateConfig = System.currentTimeMillis()

            mRemoteConfig?.fetchAndActivate()?.addOnCompleteListener {
                onRemoteConfigFetched(context, it)
            }

            AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateRemoteConfig start")
        } catch (e: Exception) {
            MessageLogger.logMessage("CoreController_ RemoteConfig checkUpdateRemoteConfig, error:", e.message)
        }
    }

    /**
     * The loader is process-wide via BannerAdsLoader.instance. Every manager reuses the first one
     * created.
     */
    fun getBannerAdsController(activity: Activity?): BannerAdsLoader? {
        if (mBannerAdsController == null) {
            var controller = BannerAdsLoader.instance
            if (controller == null) {
                controller = BannerAdsLoader()
                BannerAdsLoader.instance = controller
            }
            mBannerAdsController = controller
        }
        return mBannerAdsController
    }

    /**
     * Get banner ads detail for the given screen and ads name.
     */
    fun getBannerAdsDetailDto(
        screen: String,
        adsName: AdsName,
        callbackDone: (AdsDetail?) -> Unit
    ) {
        // The callback always runs on the main thread. It gets null when the repository cannot be
        // built.
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getBannerAdsDetail(screen, adsName))
        }
    }

    /**
     * Retrieve collapse banner ads settings.
     * @param callbackDone receives the settings.
     */
    fun getCollapseBannerBidAds(callbackDone: (BannerAdsDto?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getCollapseBannerAds())
        }
    }

    /**
     * Retrieve banner floor ads settings.
     * @param callbackDone receives the settings.
     */
    fun getBannerBidAds(callbackDone: (BannerFloorAdsDto?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getBannerFloorAds())
        }
    }

    /**
     * Retrieve native ads detail for the given screen and ads name.
     * @param callbackDone get ads detail.
     */
    fun getNativeAdsDetailDto(
        screen: String,
        adsName: AdsName,
        callbackDone: (AdsDetail?) -> Unit
    ) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getNativeAdsDetail(screen, adsName))
        }
    }

    fun getCustomNativeAdsDetailDto(
        screen: String,
        adsName: AdsName,
        callbackDone: (AdsDetail?) -> Unit
    ) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getCustomNativeAdsDetail(screen, adsName))
        }
    }

    fun getBannerAdsDto(
        screen: String,
        callbackDone: (BannerAdsDto?) -> Unit
    ) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getBannerAds(screen))
        }
    }

    fun getRewardAdsController(activity: Activity?): RewardedManager? {
        // The rewarded manager is only built when rewarded ads are enabled and an activity is
        // given. Otherwise this returns whatever exists, possibly null.
        if (mEnableRewarded && mRewardedAds == null && activity != null) {
            initRewardedAds(activity)
        }
        return mRewardedAds
    }

    /**
     * Number of full screen admob native ads held by the native ads controller.
     */
    fun getFullScreenAdmobNativeSize(): Int? =
        getNativeAdsController()?.let { it.getBannerAdsHolder().mAdmobNativeAds.size }

    /**
     * Like getBannerAdsController, this shares NativeAdsLoader.instance, so every caller gets the
     * same loader.
     */
    fun getNativeAdsController(activity: Activity? = null): NativeAdsLoader? {
        if (mNativeAdsController == null) {
            var controller = NativeAdsLoader.instance
            if (controller == null) {
                controller = NativeAdsLoader()
                NativeAdsLoader.instance = controller
            }
            mNativeAdsController = controller
        }
        return mNativeAdsController
    }

    fun getOpenAdsController(): AppOpenController? {
        if (mOpenAdsManager == null) {
            // initOpenAds is called again on every request while mOpenAdsManager is still null.
            initOpenAds()
        }
        return mOpenAdsManager
    }

    fun getInterAdsController(activity: Activity?): InterstitialAdsManager? {
        // Without an activity nothing is built, and the current value, possibly null, is returned.
        if (mInterstitialAds == null && activity != null) {
            initInterstitialAds(activity)
        }
        return mInterstitialAds
    }

    /**
     * The repository is shared through AdsRepository.instance and is checked again inside the
     * lock, so only one is created.
     */
    fun getMRepository(): AdsRepository? {
        var mAdsRepo = mRepository
        if (mAdsRepo == null) {
            mAdsRepo = AdsRepository.instance
            if (mAdsRepo == null) {
                // shared repository, created once from the application's ads database
                synchronized(AdsRepository.Companion) {
                    if (AdsRepository.instance == null) {
                        // Failures are swallowed, so instance stays null and the next call tries
                        // again. A missing application context or DAO also leaves it null.
                        runCatching {
                            val applicationContext: Context? =
                                AppContextHolder.instance.getContext().applicationContext
                            val database = if (applicationContext != null) {
                                CommonAdsDatabase.getInstance(applicationContext)
                            } else {
                                null
                            }
                            AdsRepository.instance = database?.adsDao()?.let { AdsRepository(it) }
                        }
                    }
                    mAdsRepo = AdsRepository.instance
                }
            }
        }
        return mAdsRepo
    }

    fun getInterFloorAds(callbackDone: (InterFloorAdsDto?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getInterFloorAds())
        }
    }

    fun getFirstAdType() {
        // OPEN_AD applies both when the key is absent and when the stored value is blank.
        val defaultType = FirstAdsType.OPEN_AD.value
        var prefs = SdkSharedPreferences.instance
        if (prefs == null) {
            prefs = SdkSharedPreferences()
            SdkSharedPreferences.instance = prefs
        }
        val type = prefs.getString("FIRST_ADS_TYPE", defaultType)
        firstAdsType = type
        if (type.isBlank()) {
            firstAdsType = FirstAdsType.OPEN_AD.value
        }
        MessageLogger.logMessage("FirstAdType, refresh=", firstAdsType)
    }

    fun getListUserBilling(callback: ((List<UserBillingDetail>?) -> Unit)?) {
        // No dispatcher is given, so this runs on mConfigUiScope's main dispatcher like the other
        // getters.
        mConfigUiScope.launch {
            callback?.invoke(getMRepository()?.getUserBilling())
        }
    }

    /**
     * Retrieve the mediation settings.
     * @param callbackDone receives the settings.
     */
    fun getMediationDto(callbackDone: (SdkMediationDto?) -> Unit) {
        mConfigUiScope.launch {
            callbackDone(getMRepository()?.getMediation())
        }
    }

    fun getOpenDefaultAds(callbackDone: (OpenAdsDefaultDetails?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getOpenDefaultAds())
        }
    }

    fun getOpenAds(callbackDone: (OpenAdsDetails?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getOpenAds())
        }
    }

    fun handleShowFullAdsFail() {
        // While an ad is on screen the failure is not reported and the listener is kept.
        if (isAdsShowing()) return
        onSplashAdsListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        // The listener is cleared after one failure, so each registered listener is told at most
        // once.
        onSplashAdsListener = null
    }

    /**
     * A remote-config entry is used only when its idAds is non-blank. Otherwise the locally set
     * fallback field is returned, and the other getOther* methods follow the same rule. Example:
     * otherNativeBanner with idAds "" returns mOtherNativeBannerAds.
     */
    fun getOtherNativeBannerAds(): BackUpAdsDto? {
        return if (mOtherAdsDto?.otherNativeBanner?.idAds.isNullOrBlank()) {
            mOtherNativeBannerAds
        } else {
            mOtherAdsDto?.otherNativeBanner ?: mOtherNativeBannerAds
        }
    }

    fun getOtherNativeAds(): BackUpAdsDto? {
        return if (mOtherAdsDto?.otherNative?.idAds.isNullOrBlank()) {
            mOtherNativeAds
        } else {
            mOtherAdsDto?.otherNative ?: mOtherNativeAds
        }
    }

    fun getOtherBannerAds(): BackUpAdsDto? {
        return if (mOtherAdsDto?.otherBanner?.idAds.isNullOrBlank()) {
            mOtherBannerAds
        } else {
            mOtherAdsDto?.otherBanner ?: mOtherBannerAds
        }
    }

    fun getOtherFullAds(): BackUpAdsDto? {
        return if (mOtherAdsDto?.otherFull?.idAds.isNullOrBlank()) {
            mOtherFullAds
        } else {
            mOtherAdsDto?.otherFull ?: mOtherFullAds
        }
    }

    fun getOtherOpenAds(): BackUpAdsDto? {
        return if (mOtherAdsDto?.otherOpen?.idAds.isNullOrBlank()) {
            mOtherOpenAds
        } else {
            mOtherAdsDto?.otherOpen ?: mOtherOpenAds
        }
    }

    fun getOtherReward(): BackUpAdsDto? {
        return if (mOtherAdsDto?.otherReward?.idAds.isNullOrBlank()) {
            mOtherRewardedAds
        } else {
            mOtherAdsDto?.otherReward ?: mOtherRewardedAds
        }
    }

}
