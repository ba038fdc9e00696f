/*
 * Loads ad configuration from several sources and turns it into ready ad controllers, then decides
 * whether the first ad of a session, an app-open ad or an interstitial, can be shown. The sources
 * are a bundled default file, Firebase Remote Config, a Room-backed AdsRepository and key-value
 * preferences. initConfig must run first because it creates the shared repository and the Remote
 * Config client; before that, every fetch and update method finds mRemoteConfig null and does
 * nothing. initAdsConfig then creates the shared open, interstitial, rewarded, banner and native
 * controllers and starts a fetch. On success, initRemoteConfig reads each key in its own try
 * block, so a bad key cannot stop the rest, and stores the parsed values; onUpdateRemoteConfig
 * does the same for changed keys only. Timestamp fields throttle these paths, and firstAdsType
 * chooses between the open-ad and interstitial branches of the readiness checks.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import app.core.ShowCallback
import app.core.AdsHelper
import java.util.Objects
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.impressionData.ImpressionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import com.meltato.android.sdk.model.db.CommonAdsDatabase
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.CacheDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.core.AppContextHolder
import android.content.pm.PackageManager
import android.os.Build
import app.core.ImpressionDataTracker
import com.meltato.android.sdk.model.dto.AdsType
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import com.meltato.android.sdk.core.AllRemoteConfigType14
import com.meltato.android.sdk.core.AllRemoteConfigType15ListAdsRewarded
import com.meltato.android.sdk.core.AllRemoteConfigType16ListUser
import com.meltato.android.sdk.core.AllRemoteConfigType17
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.utils.UtilsAds
import java.lang.reflect.Type
import app.core.EnumUtils
import java.util.ArrayList
import org.json.JSONObject
import com.meltato.android.sdk.core.ListAdsBannerType
import com.meltato.android.sdk.core.ListAdsRewardedType
import com.meltato.android.sdk.core.ListOpenDefaultDtoType
import com.meltato.android.sdk.core.ListUserType
import com.google.firebase.remoteconfig.ConfigUpdate
import com.meltato.android.sdk.model.dto.ScreenAds
import java.util.HashMap

/**
 * Holds per-format backup ad units, loaders and callbacks. The interstitial and rewarded managers
 * it uses are process-wide singletons shared by every AdsManager.
 * Core SDK Controller
 * init default ads config
 */
abstract class AdsManager {
    /**
     * Bundled fallback ad units, one per format. Each getOther* method returns one of these
     * whenever the remote OtherAdsDto has no non-blank id for that format, and mOtherFullAds can
     * also be replaced by a valid backup_full_ads_config value.
     */
    var mOtherBannerAds: BackUpAdsDto =
        BackUpAdsDto(AdsName.AD_MOB.value, AdUnitIdHelper.getAdUnitId("YOUR_BANNER_AD_UNIT_ID"))
    var mOtherNativeAds: BackUpAdsDto =
        BackUpAdsDto(AdsName.AD_MOB.value, AdUnitIdHelper.getAdUnitId("YOUR_NATIVE_AD_UNIT_ID"))
    var mOtherNativeBannerAds: BackUpAdsDto =
        BackUpAdsDto(AdsName.AD_MOB.value, AdUnitIdHelper.getAdUnitId("YOUR_NATIVE_AD_UNIT_ID"))
    var mOtherFullAds: BackUpAdsDto =
        BackUpAdsDto(AdsName.AD_MOB.value, AdUnitIdHelper.getAdUnitId("YOUR_FULL_AD_UNIT_ID"))
    var mOtherOpenAds: BackUpAdsDto =
        BackUpAdsDto(AdsName.AD_MOB.value, AdUnitIdHelper.getAdUnitId("YOUR_OPEN_AD_UNIT_ID"))
    var mOtherRewardedAds: BackUpAdsDto =
        BackUpAdsDto(AdsName.AD_MOB.value, AdUnitIdHelper.getAdUnitId(""))

    var mDialogLoading: LoadingDialogFragment? = null

    /**
     * Decides whether getRewardAdsController may create the rewarded manager on demand; it is set
     * by initAdsConfig or setEnableRewarded.
     */
    private var mEnableRewarded: Boolean = false
    var mEnableReloadRewardedAds: Boolean = false
    var mEnableAutoUpdate: Boolean = false
    /**
     * Mirrors the remote key bm_sdk_local. When true, loadOtherFirstAds skips the loadOpenAds
     * retry loop and loads first ads from getAllAds alone.
     */
    var disableDataLocal: Boolean = false
    var bmSdkDm: Boolean = false
    var mDisableSdkAnalytics: Boolean = false
    /**
     * Makes loadDefaultXml run only once; setInitXml(false) allows it to run again.
     */
    private var isInitXml: Boolean = false
    /**
     * Set by loadOtherFirstAds to whether a last-fetch timestamp was found in preferences, after
     * any updates made during its retries.
     */
    var mDataFromRemote: Boolean = false
    /**
     * Cleared before each forced fetch and set again by initRemoteConfig once its open-ads step
     * finishes without throwing, even when no open-ads data was found.
     */
    var mDataHasCache: Boolean = false
    /**
     * When true, checkAvailableFirstAds passes false instead of the caller's auto-show-resume flag
     * to the open ads availability check.
     */
    @JvmField var mOpenAdReady: Boolean = false

    /**
     * Wall-clock millis of the last full initRemoteConfig pass; further passes within 30 000 ms
     * only refresh mUpdateAppConfig.
     */
    private var mLastTimeGetConfig: Long = 0
    var mLastTimeShowFullAds: Long = 0
    var mLastTimeShowOpenAds: Long = 0
    /**
     * Stamped at the start of every fetch. checkUpdateCache and onUpdateRemoteConfig use it for a
     * 60 s window, and checkUpdateRemoteConfig uses it for its caller-given window.
     */
    private var mLastTimeUpdateConfig: Long = 0
    /**
     * Created by initAdsConfig; onFinish is called directly when a fetch completes, fails or
     * throws, so its finishing work runs on every path.
     */
    var mLoadDataAdsTimer: CountDownTimer? = null

    @JvmField var mRepository: AdsRepository? = null
    private var mRemoteConfig: FirebaseRemoteConfig? = null
    private var mBannerAdsController: BannerAdsLoader? = null
    private var mNativeAdsController: NativeAdsLoader? = null
    private var mOpenAdsManager: AppOpenController? = null
    var mOtherAdsDto: OtherAdsDto? = null

    /**
     * Points at the process-wide InterstitialAdsManager.instance, which is shared with every other
     * AdsManager.
     */
    private var mInterstitialAds: InterstitialAdsManager? = null
    private var mRewardedAds: RewardedManager? = null
    var mNativeAdsMobExit: NativeAd? = null
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    var mCurrentBannerScreen: String = ""
    var mCurrentBannerScreenPath: String = ""
    var mCurrentBannerAdsName: AdsName = AdsName.AD_IRON
    var mNeedToReloadAds: Boolean = true

    var onSplashAdsListener: ShowCallback? = null
    var onDataGetSuccessListener: ((Boolean) -> Unit)? = null
    var onDataInitSuccessListener: CommonAdsAction? = null
    /**
     * Millis read from block_time_show_full_ads and also written to preferences; 500 is only the
     * starting value.
     */
    var mBlockTimeShowAds: Long = 500
    var mExitScreenGetNativeAds: String = "home"
    /**
     * Chooses the first-ad branch in checkAvailableFirstAds, checkReadyFullOrOpenAds and
     * isAdsShowing. The setter is private, so it changes only through getFirstAdType
     * (preferences), setFirstAdType, setFirstAdsType and the remote key first_ads_type.
     */
    var firstAdsType: String? = FirstAdsType.OPEN_AD.value
        private set
    /**
     * Generic Gson map parsed from other_config_data, so JSON numbers arrive as Double.
     * checkReadyFullOrOpenAds reads enable_force_bid_inter_iron from it as a Boolean; a missing or
     * non-Boolean value throws inside runCatching and leaves the flag false.
     */
    var mOtherConfig: HashMap<String, Any> = HashMap()
    /**
     * Substrings matched case-insensitively against the current activity's class name in
     * isOtherAdsShowing. initAdsConfig appends the built-in entries on every call; repeated
     * entries do not change the match result.
     */
    private var mContainAdActivity: ArrayList<String> = ArrayList()
    private var mEnableHandleActivityAds: Boolean = true
    var openAdResumeTrackingScreen: String = "in_app"
    private var interLoadingDialog: InterLoadingDialog? = null

    /**
     * A SupervisorJob keeps one failed config coroutine from cancelling its siblings. Every launch
     * below runs on this Main-dispatched scope.
     */
    private val mConfigJob = SupervisorJob()
    val mConfigUiScope = CoroutineScope(Dispatchers.Main + mConfigJob)

    /**
     * The raw update_app_config string from Remote Config, refreshed on every fetch success and at
     * the start of each initRemoteConfig call.
     */
    @JvmField var mUpdateAppConfig: String = ""
    /**
     * Latch so that the fetch-success path in fetchRemoteData launches getConfigFromApp only the
     * first time.
     */
    var onFetchConfig = false

    /**
     * Every Remote Config key outside RemoteConfigKeys.CONFIG_KEYS, wrapped in SdkRemoteConfigDto
     * and persisted as JSON under RemoteConfigData. Entries are added or overwritten but never
     * removed.
     */
    @JvmField var mRemoteConfigData: HashMap<String, SdkRemoteConfigDto> = HashMap()

    /**
     * Binds this manager to the shared interstitial manager. The lock on the class object makes
     * the check-and-create atomic across threads. The listener is used only by the call that
     * creates the instance, so a later AdsManager shares the first creator's SplashAdsListener.
     */
    fun initInterstitialAds(activity: Activity) {
        if (mInterstitialAds != null) {
            return
        }
        // Built before the lock and discarded when an instance already exists.
        val listener = SplashAdsListener(this, activity)
        // Reuses the shared instance, creating it on first use
        mInterstitialAds = synchronized(InterstitialAdsManager::class.java) {
            InterstitialAdsManager.instance
                ?: InterstitialAdsManager(listener).also { InterstitialAdsManager.instance = it }
        }
    }

    /**
     * Same pattern as initInterstitialAds. Only the creating call's RewardAdsListener is kept, and
     * the activity it captures is the one passed then.
     */
    fun initRewardedAds(activity: Activity) {
        if (mRewardedAds != null) {
            return
        }
        val listener = RewardAdsListener(this, activity)
        // Reuses the shared instance, creating it on first use
        mRewardedAds = synchronized(RewardedManager::class.java) {
            RewardedManager.instance
                ?: RewardedManager(listener).also { RewardedManager.instance = it }
        }
    }

    /**
     * Appends without checking for duplicates. removeContainAdActivity removes one occurrence per
     * call, so an entry added twice needs two removals.
     */
    fun addContainAdActivity(activityName: String) {
        mContainAdActivity.add(activityName)
    }

    // Reads the bundled default config, applies it, then hands it on in the background
    suspend fun getDefaultXml(context: Context) {
        AdsLogger.logDebug("getDefaultXml running")
        // The bundled default config is read on the IO dispatcher. The loader's result is cast to
        // JSONObject?, so a null result is passed on as null.
        val defaultData = withContext(Dispatchers.IO) {
            DefaultConfigLoader(context, null).invokeSuspend(Unit) as JSONObject?
        }
        // Applied on the caller's dispatcher. Unlike loadDefaultXml, this path neither checks nor
        // sets isInitXml, so it repeats on each call.
        AdsConfigLoader(this, defaultData).load()
        withContext(Dispatchers.Default) {
            CacheDefaultOpenAds(this@AdsManager, defaultData).run()
        }
    }

    /**
     * Returns whether the configured first ad can be used and reports through the callbacks. Open
     * path: an available ad calls onAdsClosed and returns true; otherwise onAdsReady(true) and
     * false. Full path: the interstitial attempt gets onAdsClosed for impression and
     * TrueResultAction(onAdsReady) for failure; a ready interstitial, or isHandleLoading false,
     * returns that result. Example: full type, interstitial not ready, isHandleLoading true, so
     * the result is whether an open ad is available, with no callback invoked here.
     */
    fun checkAvailableFirstAds(
        isUseAutoShowResume: Boolean = false,
        isHandleFullAds: Boolean = false,
        checkOpenAds: Boolean = false,
        isHandleLoading: Boolean = false,
        onAdsClosed: (() -> Unit)? = null,
        onAdsReady: ((Boolean) -> Unit)? = null
    ): Boolean {

        AdsLogger.logDebug("CoreController_ checkReadyFullOrOpenAds,checkReadyFullOrOpenAds start")
        // When the controller for the configured type was never created, the caller is told to go
        // on (onAdsReady(true)) and nothing is shown.
        if ((firstAdsType == FirstAdsType.OPEN_AD.value && mOpenAdsManager == null)
            || (firstAdsType == FirstAdsType.FULL_AD.value && mInterstitialAds == null)
        ) {
            onAdsReady?.invoke(true)
            return false
        }
        var isAdsReady = true
        // Any firstAdsType other than the open-ad value, including null, takes the interstitial
        // branch.
        val mFirstAllAds: Boolean = if (firstAdsType == FirstAdsType.OPEN_AD.value) {
            openAdsController?.isAdAvailable(
                if (mOpenAdReady) false else isUseAutoShowResume,
                isHandleFullAds,
                checkOpenAds
            ) == true
        } else {
            isInterstitialAdReady(onAdsClosed, TrueResultAction(onAdsReady))
        }
        // Interstitial branch: an open ad is checked only as a fallback when the caller handles
        // loading itself.
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            if (mFirstAllAds || !isHandleLoading) {
                return mFirstAllAds
            }
            if (openAdsController?.isAdAvailable() != true) {
                isAdsReady = false
            }
        } else {
            // Open branch: onAdsClosed runs here when an ad is available, before returning true.
            if (mFirstAllAds) {
                onAdsClosed?.invoke()
            } else {
                onAdsReady?.invoke(true)
                return false
            }

        }
        // True here means either an open ad was available or, on the full branch, the open ad
        // fallback was available.
        return isAdsReady
    }

    /**
     * Variant of checkAvailableFirstAds. On the full branch the interstitial attempt ignores its
     * time limit and its result is returned with no fallback. On every other branch, including a
     * null type, a ready IronSource interstitial can take priority when
     * enable_force_bid_inter_iron is true.
     */
    fun checkReadyFullOrOpenAds(
        isUseAutoShowResume: Boolean,
        isHandleFullAds: Boolean,
        onAdsClosed: (() -> Unit)?,
        onAdsReady: ((Boolean) -> Unit)?
    ): Boolean {
        AdsLogger.logDebug("CoreController_ checkReadyFullOrOpenAds,checkReadyFullOrOpenAds start")
        if ((firstAdsType == FirstAdsType.OPEN_AD.value && mOpenAdsManager == null)
            || (firstAdsType == FirstAdsType.FULL_AD.value && mInterstitialAds == null)
        ) {
            onAdsReady?.invoke(true)
            return false
        }
        val mFirstAllAds = if (firstAdsType == FirstAdsType.FULL_AD.value) {
            // The third argument true is passed as ignoreLimitTime to tryShowAds.
            isInterstitialAdReady(onAdsClosed, BooleanCallbackTask(onAdsReady), true)
        } else {
            var forceShowBidInterIronEnable = false
            runCatching {
                forceShowBidInterIronEnable = mOtherConfig["enable_force_bid_inter_iron"] as Boolean
            }
            // Forced path: the interstitial manager exists and IronSource reports an interstitial
            // ready, so onAdsClosed runs and true is returned before open ads are checked.
            if (forceShowBidInterIronEnable && mInterstitialAds != null && IronSource.isInterstitialReady()) {
                onAdsClosed?.invoke()
                return true
            }
            // Reads the field directly, so unlike openAdsController this never triggers
            // initOpenAds; with no open manager the caller gets onAdsReady(true) and false.
            if (mOpenAdsManager != null) {
                mOpenAdsManager!!.isAdAvailable(
                    isUseAutoShowResume,
                    isHandleFullAds
                )
            } else {
                onAdsReady?.invoke(true)
                return false
            }
        }
        if (firstAdsType == FirstAdsType.FULL_AD.value) {
            return mFirstAllAds
        }

        // An open ad is available: onAdsClosed runs and true is returned. Otherwise
        // onAdsReady(true) runs when given, and false is returned either way.
        if (mFirstAllAds) {
            onAdsClosed?.invoke()
        } else {
            return if (onAdsReady != null) {
                onAdsReady(true)
                false
            } else {
                false
            }
        }

        return true
    }

    companion object {

        /**
         * Reports an IronSource impression four ways: Adjust ad revenue, a paid-impression log, a
         * plain impression log and a counted impression event. A null impression is ignored. The
         * format comes from comparing adUnit with the string form of IronSource.AD_UNIT.BANNER and
         * INTERSTITIAL, and anything else counts as rewarded video. Example: an adUnit equal to
         * the interstitial string gives INTERSTITIAL, "Interstitial" and ActionAdsName.FULL.
         */
        fun trackImpressionData(
            context: Context,
            adsManager: AdsManager,
            impressionData: ImpressionData?
        ) {
            if (impressionData == null) return
            // Revenue is reported to Adjust in USD under the source label ironsource_sdk, with
            // network, unit and placement copied from the impression.
            val adReEvent = AdjustAdRevenue("ironsource_sdk")
            adReEvent.setRevenue(impressionData.revenue, "USD")
            adReEvent.setAdRevenueNetwork(impressionData.adNetwork)
            adReEvent.setAdRevenueUnit(impressionData.adUnit)
            adReEvent.setAdRevenuePlacement(impressionData.placement)
            Adjust.trackAdRevenue(adReEvent)

            // The format enum and the label string come from the same two comparisons, so they
            // always agree.
            AdsHelper.logPaidAdImpression(
                context,
                AdsPlatformName.AD_IRON,
                "Ironsource",
                impressionData.revenue.toDouble(),
                "USD",
                impressionData.adUnit,
                impressionData.adNetwork,
                if (Objects.equals(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.BANNER.toString()
                    )
                ) AdsPlatformFormatName.BANNER
                else if (Objects.equals(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.INTERSTITIAL.toString()
                    )
                ) AdsPlatformFormatName.INTERSTITIAL else AdsPlatformFormatName.REWARDED_VIDEO,
                if (Objects.equals(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.BANNER.toString()
                    )
                ) "Banner"
                else if (Objects.equals(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.INTERSTITIAL.toString()
                    )
                ) "Interstitial" else "Rewarded_Video"
            )

            AdsHelper.logAdImpression(
                context,
                "ironSource",
                impressionData.instanceName,
                impressionData.adUnit,
                impressionData.adNetwork,
                impressionData.revenue
            )

            // All three branches take the screen name from the interstitial manager's screenInfo,
            // or "unknown", and pass the same script name; only the ActionAdsName differs.
            if (Objects.equals(impressionData.adUnit, IronSource.AD_UNIT.BANNER.toString())) {
                AdsHelper.logAdEventWithCount(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    adsManager.mInterstitialAds?.screenInfo?.first?.toString() ?: "unknown",
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            } else if (Objects.equals(
                    impressionData.adUnit,
                    IronSource.AD_UNIT.INTERSTITIAL.toString()
                )
            ) {
                AdsHelper.logAdEventWithCount(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.IMPRESSION,
                    adsManager.mInterstitialAds?.screenInfo?.first?.toString() ?: "unknown",
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            } else {
                AdsHelper.logAdEventWithCount(
                    context,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.IMPRESSION,
                    adsManager.mInterstitialAds?.screenInfo?.first?.toString() ?: "unknown",
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            }
            AdsLogger.logDebug("addImpressionDataListener application call")
        }
    }

    /**
     * Forces a Remote Config refetch when the cached CacheDto asks for one. It runs at most once
     * per 60 s window. The stored cache time is in seconds, written by initRemoteConfig. Example:
     * a stored time of 1000 s and a current time of 1040 s give 40 > 30, so the stored time is
     * reset to -1, and a fetch starts if isForge is true.
     */
    fun checkUpdateCache(activity: Context, isForge: Boolean) {
        // only run again after 1 minute
        if (System.currentTimeMillis() - mLastTimeUpdateConfig < 60000L) {
            return
        }

        AdsLogger.logDebug("CoreController_ RemoteConfig fetchAndActivate checkUpdateCache")
        try {
            val json = AdsPreferences.getCacheAdsDto()
            // A blank cached string means no CacheDto, so no refetch.
            val isFetch: Boolean = if (!json.isBlank()) {
                val dto: CacheDto = Gson().fromJson(json, CacheDto::class.java)
                val timeForge = AdsPreferences.getCacheAdsTime()

                if (dto.forgeUpdate && System.currentTimeMillis() / 1000 - timeForge > 30) {
                    // The stored time is reset even when isForge is false.
                    AdsPreferences.setCacheAdsTime(-1L)
                    if (isForge) {
                        mDataHasCache = false
                        // Stamped before the fetch, so repeat calls within 60 s return at the top.
                        mLastTimeUpdateConfig = System.currentTimeMillis()
                        mRemoteConfig?.fetchAndActivate()
                            ?.addOnCompleteListener { onConfigTaskComplete(activity, it) }
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
            // The logged flag is true whenever forgeUpdate matched, even if no fetch started
            // because isForge was false.
            AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateCache,forgeUpdate=" + isFetch)

        } catch (e: Exception) {
            EnumUtils.logMessage("CoreController_ RemoteConfig checkUpdateCache, error:", e.message)
        }
    }

    /**
     * Refetches when at least dataCacheTime millis have passed since the last fetch start.
     * Example: a dataCacheTime of 3 600 000 allows one fetch per hour. A successful fetch goes
     * through onConfigTaskComplete into runInitAdsOnIoCoroutine.
     */
    fun checkUpdateRemoteConfig(
        context: Context,
        dataCacheTime: Long,
    ) {
        if (System.currentTimeMillis() - mLastTimeUpdateConfig < dataCacheTime) {
            return
        }

        AdsLogger.logDebug("CoreController_ RemoteConfig fetchAndActivate checkUpdateRemoteConfig")
        try {
            // The cache flag is cleared and the timestamp stamped even when mRemoteConfig is null
            // and no fetch starts.
            mDataHasCache = false
            mLastTimeUpdateConfig = System.currentTimeMillis()

            mRemoteConfig?.fetchAndActivate()?.addOnCompleteListener {
                onConfigTaskComplete(context, it)
            }

            AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateRemoteConfig start")
        } catch (e: Exception) {
            EnumUtils.logMessage("CoreController_ RemoteConfig checkUpdateRemoteConfig, error:", e.message)
        }
    }

    /**
     * Caches the process-wide BannerAdsLoader.instance in this manager, creating and publishing
     * one when none exists.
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
        callbackDone: (AdsDetail?) -> Any?
    ) {
        // The repository query runs inside a coroutine on the main thread. The callback always
        // runs and receives null when getMRepository cannot provide a repository.
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getBannerAdsDetail(screen, adsName))
        }
    }

    /**
     * Retrieve collapse banner ads settings.
     * @param callbackDone receives the settings.
     */
    fun getCollapseBannerBidAds(callbackDone: (BannerAdsDto?) -> Any?) {
        // Collapse banner settings come from the repository, with the same null rule as the other
        // getters.
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getCollapseBannerAds())
        }
    }

    /**
     * Retrieve banner floor ads settings.
     * @param callbackDone receives the settings.
     */
    fun getBannerBidAds(callbackDone: (BannerFloorAdsDto?) -> Any?) {
        // Banner floor settings stored by initRemoteConfig from widget_floor_config.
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
        callbackDone: (AdsDetail?) -> Any?
    ) {
        // Same lookup as getBannerAdsDetailDto, against the native ads records.
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getNativeAdsDetail(screen, adsName))
        }
    }

    fun getCustomNativeAdsDetailDto(
        screen: String,
        adsName: AdsName,
        callbackDone: (AdsDetail?) -> Any?
    ) {
        // Custom native details for the screen and network, delivered on the main thread.
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getCustomNativeAdsDetail(screen, adsName))
        }
    }

    fun getBannerAdsDto(
        screen: String,
        callbackDone: (BannerAdsDto?) -> Any?
    ) {
        // Banner config stored from banner_ads_config, looked up by screen.
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getBannerAds(screen))
        }
    }

    /**
     * The rewarded manager is created here only when rewarded ads are enabled and an activity is
     * given for its listener; otherwise the current value, possibly null, is returned.
     */
    fun getRewardAdsController(activity: Activity?): RewardedManager? {
        if (mEnableRewarded && mRewardedAds == null && activity != null) {
            initRewardedAds(activity)
        }
        return mRewardedAds
    }

    /**
     * Number of full screen admob native ads held by the native ads controller.
     */
    fun getFullScreenAdmobNativeSize(): Int? =
        getNativeAdsController()?.let { it.getBannerAdsHolder().loadedAds2.size }

    /**
     * Same caching pattern as getBannerAdsController, for the shared NativeAdsLoader.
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

    /**
     * Lazily runs initOpenAds. The result can still be null when no application context was
     * available.
     */
    val openAdsController: AppOpenController?
        get() {
        if (mOpenAdsManager == null) {
            initOpenAds()
        }
        return mOpenAdsManager
    }

    /**
     * Creates the interstitial manager only when an activity is given, because its listener needs
     * one; calls without an activity only read the field.
     */
    fun getInterAdsController(activity: Activity? = null): InterstitialAdsManager? {
        if (mInterstitialAds == null && activity != null) {
            initInterstitialAds(activity)
        }
        return mInterstitialAds
    }

    /**
     * Returns mRepository, else the shared instance, else creates one under the companion lock
     * with a second check inside. Failures reading the context or creating the database are
     * swallowed by runCatching, leaving null. The result is not written back to mRepository.
     */
    fun getMRepository(): AdsRepository? {
        var mAdsRepo = mRepository
        if (mAdsRepo == null) {
            mAdsRepo = AdsRepository.instance
            if (mAdsRepo == null) {
                // shared repository, created once from the application's ads database
                synchronized(AdsRepository.Companion) {
                    // Second check: another thread may have created the repository while this one
                    // waited for the lock.
                    if (AdsRepository.instance == null) {
                        runCatching {
                            val applicationContext: Context? =
                                AppContextHolder.getInstance().getContext().applicationContext
                            val database = if (applicationContext != null) {
                                CommonAdsDatabase.Companion.createDatabase(applicationContext)
                            } else {
                                null
                            }
                            AdsRepository.instance = database?.adsDao()?.let { AdsRepository(it) }
                        }
                    }
                    // Re-read under the lock, so this thread sees whatever instance now exists, or
                    // null after a failure.
                    mAdsRepo = AdsRepository.instance
                }
            }
        }
        return mAdsRepo
    }

    fun getInterFloorAds(callbackDone: (InterFloorAdsDto?) -> Any?) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getInterFloorAds())
        }
    }

    /**
     * Refreshes firstAdsType from the FIRST_ADS_TYPE preference. A missing key gives the open-ad
     * default, and a blank stored value is also replaced by it.
     */
    fun getFirstAdType() {
        val defaultType = FirstAdsType.OPEN_AD.value
        // The shared PrefsManager is created and published on first use; the same idiom recurs
        // throughout this class.
        var prefs = PrefsManager.instance
        if (prefs == null) {
            prefs = PrefsManager()
            PrefsManager.instance = prefs
        }
        val type = prefs.getString("FIRST_ADS_TYPE", defaultType)
        firstAdsType = type
        if (type.isBlank()) {
            firstAdsType = FirstAdsType.OPEN_AD.value
        }
        EnumUtils.logMessage("FirstAdType, refresh=", firstAdsType)
    }

    fun getListUserBilling(callback: ((List<UserBillingDetail>?) -> Unit)?) {
        // The scope's Main dispatcher runs the query; the callback is optional and gets null
        // without a repository.
        mConfigUiScope.launch {
            callback?.invoke(getMRepository()?.getUserBilling())
        }
    }

    /**
     * Retrieve the mediation settings.
     * @param callbackDone receives the settings.
     */
    fun getMediationDto(callbackDone: (SdkMediationDto?) -> Any?) {
        // Runs on the scope's Main dispatcher like the others; no explicit dispatcher is needed.
        mConfigUiScope.launch {
            callbackDone(getMRepository()?.getMediation())
        }
    }

    fun getOpenDefaultAds(callbackDone: (OpenAdsDefaultDetails?) -> Any?) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getOpenDefaultAds())
        }
    }

    fun getOpenAds(callbackDone: (OpenAdsDetails?) -> Any?) {
        mConfigUiScope.launch(Dispatchers.Main) {
            callbackDone(getMRepository()?.getOpenAds())
        }
    }

    /**
     * Does nothing while any ad counts as showing. Otherwise it reports NOT_VALID_ADS_TO_SHOW to
     * the splash listener and clears it, so the failure is delivered only once.
     */
    fun handleShowFullAdsFail() {
        if (isAdsShowing()) return
        onSplashAdsListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        onSplashAdsListener = null
    }

    /**
     * The remote backup unit wins only when its idAds is non-blank. Example: an otherNativeBanner
     * whose idAds is blank or absent, or a null mOtherAdsDto, returns the bundled
     * mOtherNativeBannerAds.
     */
    fun getOtherNativeBannerAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherNativeBanner?.idAds.isNullOrBlank()) {
            mOtherNativeBannerAds
        } else {
            mOtherAdsDto?.otherNativeBanner ?: mOtherNativeBannerAds
        }
    }

    /**
     * Same rule as getOtherNativeBannerAds, for the native backup unit.
     */
    fun getOtherNativeAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherNative?.idAds.isNullOrBlank()) {
            mOtherNativeAds
        } else {
            mOtherAdsDto?.otherNative ?: mOtherNativeAds
        }
    }

    /**
     * Same rule, for the banner backup unit.
     */
    fun getOtherBannerAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherBanner?.idAds.isNullOrBlank()) {
            mOtherBannerAds
        } else {
            mOtherAdsDto?.otherBanner ?: mOtherBannerAds
        }
    }

    /**
     * Same rule, for full ads. The fallback may itself have been replaced from
     * backup_full_ads_config.
     */
    fun getOtherFullAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherFull?.idAds.isNullOrBlank()) {
            mOtherFullAds
        } else {
            mOtherAdsDto?.otherFull ?: mOtherFullAds
        }
    }

    /**
     * Same rule, for the open-ad backup unit.
     */
    fun getOtherOpenAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherOpen?.idAds.isNullOrBlank()) {
            mOtherOpenAds
        } else {
            mOtherAdsDto?.otherOpen ?: mOtherOpenAds
        }
    }

    /**
     * Same rule, for the rewarded backup unit.
     */
    fun getOtherReward(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherReward?.idAds.isNullOrBlank()) {
            mOtherRewardedAds
        } else {
            mOtherAdsDto?.otherReward ?: mOtherRewardedAds
        }
    }

    /**
     * init ads
     */
    fun initActionFirstAds(activity: Activity) {
        // The stored first-ad type is loaded before the launch, so loadData receives the current
        // preference value.
        getFirstAdType()
        mConfigUiScope.launch(Dispatchers.Main) {
            AdsManagerKtx.loadData(
                this@AdsManager,
                firstAdType = firstAdsType,
                activity = activity
            )
        }
    }

    /**
     * Does nothing without an activity. The order matters: the first-ad type and the rewarded flag
     * are set before the controllers are created, the controllers exist before the fetch starts,
     * and the timer is started before the fetch so onFinish can end it. The parameter shadows the
     * field, hence the this. assignment.
     */
    fun initAdsConfig(
        activity: Activity?,
        mEnableRewarded: Boolean
    ) {
        AdsLogger.logDebug("CoreController_ initAdsConfig start")
        if (activity == null) {
            return
        }
        getFirstAdType()
        mNeedToReloadAds = true
        // A new timer replaces the reference on each call.
        mLoadDataAdsTimer = RemoteConfigTimer(this)
        AdsLogger.logDebug("CoreController_ initAds start")
        this.mEnableRewarded = mEnableRewarded
        // Class-name fragments of activities that show their own ads; isOtherAdsShowing treats a
        // matching foreground activity as an ad on screen.
        mContainAdActivity.apply {
            add("ads.AdActivity")
            add("facebook")
            add("UnInstallDialog")
            add("bytedance")
            add("iron")
            add("applovin")
            add("mbridge")
            add("chartboost")
            add("vungle")
            add("adcolony")
            add("unity3d")
            add("hyprmx")
            add("inmobi")
            add("tapjoy")
            add("AppLovinFullscreenActivity")
        }

        // Open ads need only the application context; the interstitial and rewarded listeners
        // capture this activity.
        initOpenAds()
        initInterstitialAds(activity)
        if (mEnableRewarded) {
            initRewardedAds(activity)
        }
        var bannerAdsLoader = BannerAdsLoader.instance
        if (bannerAdsLoader == null) {
            bannerAdsLoader = BannerAdsLoader()
            BannerAdsLoader.instance = bannerAdsLoader
        }
        mBannerAdsController = bannerAdsLoader
        var nativeAdsLoader = NativeAdsLoader.instance
        if (nativeAdsLoader == null) {
            nativeAdsLoader = NativeAdsLoader()
            NativeAdsLoader.instance = nativeAdsLoader
        }
        mNativeAdsController = nativeAdsLoader

        // Any throw from starting the timer, fetching or launching ends the timer through onFinish
        // and is logged instead of propagating.
        try {
            mLoadDataAdsTimer?.start()
            fetchRemoteData(activity)
            mConfigUiScope.launch(Dispatchers.Main) {
                // getConfigFromApp runs here right away and, once more, from the first successful
                // fetch in fetchRemoteData.
                AdsManagerKtx.getConfigFromApp(
                    sdkController = this@AdsManager,
                    activity = activity,
                    consentController = activity
                )
            }
        } catch (ex: java.lang.Exception) {
            mLoadDataAdsTimer?.onFinish()
            AdsLogger.logError("CoreController_ RemoteConfig, " + ex.stackTraceToString())
        }
    }

    /**
     * Creates the shared repository once from this context, under the AdsRepository lock with a
     * second check, and stores it in mRepository. It then sets up Remote Config and registers the
     * config-update and IronSource impression listeners. It must precede fetchRemoteData, the
     * check* methods and onUpdateRemoteConfig, which all need mRemoteConfig.
     */
    fun initConfig(context: Context) {
        AdsLogger.logDebug("CoreController_ initConfig start")
        // create the shared repository once, guarded by its companion
        var repository = AdsRepository.instance
        if (repository == null) {
            synchronized(AdsRepository) {
                if (AdsRepository.instance == null) {
                    val database = CommonAdsDatabase.Companion.createDatabase(context)
                    AdsRepository.instance = AdsRepository(database.adsDao())
                }
                repository = AdsRepository.instance
            }
        }
        mRepository = repository
        callOpenDFApi(context, 2L)
        mNeedToReloadAds = true
        mRemoteConfig = Firebase.remoteConfig
        // A zero minimum fetch interval lets every fetchAndActivate go to the server; throttling
        // is done by this class's own timestamps.
        val cs = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        mRemoteConfig?.setConfigSettingsAsync(cs)
        // Real-time config updates are delivered to a listener built with this manager and
        // context.
        mRemoteConfig?.addOnConfigUpdateListener(RemoteConfigUpdateListener(this@AdsManager, context))
        // config impression data ad
        IronSource.addImpressionDataListener(ImpressionDataTracker(this@AdsManager, context))
    }

    /**
     * In open-ad mode with an open manager present, any loaded open ad counts as showing; in every
     * other case the broader isAnOtherAdsShowing check decides.
     */
    fun isAdsShowing(): Boolean {
        return if (firstAdsType == AdsType.OPEN_AD.value && mOpenAdsManager != null) {
            openAdsController?.hasAnyLoadedAd() ?: false
        } else {
            isAnOtherAdsShowing()
        }
    }

    /**
     * Reads mRepository directly, so nothing happens before initConfig or when no ads are stored.
     * Otherwise it loads the first bid entry as an in-app open ad, bypassing the cache, tracked as
     * start.
     */
    suspend fun loadSecondTimeFirstOpenAds(activity: Activity) {
        val mCheckOpenAds: OpenAdsDetails? = mRepository?.getAllAds()
        mCheckOpenAds?.run {
            AdsLogger.logDebug("loadSecondTimeFirstOpenAds loadOpenAds start")
            openAdsController?.loadInAppAds(
                dto = adsBid?.firstOrNull(),
                withFirstCheckAds = true,
                trackingScreen = "start",
                withFirstRequestNoCache = true
            )
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry.
     */
    fun removeContainAdActivity(activityName: String) {
        mContainAdActivity.remove(activityName)
    }

    /**
     * Sets the type from the enum without writing it to preferences, so a later getFirstAdType
     * call replaces it with the stored value.
     */
    fun setFirstAdType(adsType: AdsType) {
        firstAdsType = adsType.value
        EnumUtils.logMessage("FirstAdType, set=", firstAdsType)
    }

    /**
     * Refetches config after an app version change and then reloads the cached ads; without a
     * version change it only reloads the cache. A null context is ignored. On failure the complete
     * listener skips the load because the task failed, and the failure listener loads instead, so
     * loadCache runs once either way. With no Remote Config client, the version-change path loads
     * nothing.
     */
    fun validCacheAds(context: Context?) {
        if (context == null) {
            return
        }
        var checkForNewValue: Task<Boolean>? = null
        var mIsNeedToUpdate = false
        mConfigUiScope.launch(Dispatchers.Main) {
            // validNewDataUpdate also stores the new version code, so only the first call after an
            // update sees true.
            mIsNeedToUpdate = validNewDataUpdate()
            if (mIsNeedToUpdate) {
                checkForNewValue = mRemoteConfig?.fetchAndActivate()
                checkForNewValue?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateRemoteConfig success")
                        mConfigUiScope.launch(Dispatchers.Main) {
                            loadCache(context)
                        }
                    }
                }?.addOnFailureListener {
                    AdsLogger.logError(
                        "CoreController_ new version config exception, " + it.message.toString())
                    AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateRemoteConfig fail")
                    AdsLogger.logDebug("CoreController_ RemoteConfig new version config onUpdateCheckFail")
                    mConfigUiScope.launch(Dispatchers.Main) {
                        loadCache(context)
                    }
                }
            } else {
                AdsLogger.logDebug("CoreController_ RemoteConfig validCacheAds updateAllNewData")
                loadCache(context)
            }
        }
    }

    /**
     * Loads the ad configs cached in Room and in the preferences into this manager.
     */
    suspend fun loadCache(context: Context) {
        // The application context is used when available, and the given context is passed
        // alongside it.
        AdsConfigLoadCoroutine(this, context.applicationContext ?: context, context).load()
    }

    /**
     * Compares the installed version code with the stored KEY_CURRENT_VERSION_CODE, then stores
     * and reports any change. API 28+ uses longVersionCode, and a missing package gives "0".
     * Example: stored "41" and installed 42 give a write of "42" and true; the next call gives
     * false. On the first run the stored value is empty, so the result is true.
     */
    suspend fun validNewDataUpdate(): Boolean {
        var mIsNeedToUpdate = false
        val mContext = AppContextHolder.getInstance()
        val pInfo = try {
            mContext.packageManager
                .getPackageInfo(mContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        val mCurrentVersionCode = if (pInfo != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode).toString()
        } else "0"
        AdsPreferences.INSTANCE.run {
            var prefsManager = PrefsManager.instance
            if (prefsManager == null) {
                prefsManager = PrefsManager()
                PrefsManager.instance = prefsManager
            }
            if (prefsManager.getString("KEY_CURRENT_VERSION_CODE", "") != mCurrentVersionCode) {
                var prefsWriter = PrefsManager.instance
                if (prefsWriter == null) {
                    prefsWriter = PrefsManager()
                    PrefsManager.instance = prefsWriter
                }
                prefsWriter.putString("KEY_CURRENT_VERSION_CODE", mCurrentVersionCode)
                mIsNeedToUpdate = true
            }
        }
        return mIsNeedToUpdate
    }

    /**
     * Runs the query on IO and returns an empty list when the repository is missing or the query
     * yields null.
     */
    suspend fun getListUserBilling(): List<UserBillingDetail> {
        mRepository?.run {
            return withContext(Dispatchers.IO) { getUserBilling() } ?: ArrayList()
        }
        return ArrayList()
    }

    /**
     * Starts a Remote Config fetch tied to a live activity. When the given activity is finishing
     * or destroyed it falls back to the current one from AppContextHolder; if neither is usable it
     * reports false at once. The listener is registered with the activity, so Play Services
     * removes it when that activity stops.
     */
    fun fetchRemoteData(mActivity: Activity) {
        var activity: Activity? = mActivity
        if (mActivity.isDestroyed || mActivity.isFinishing) {
            activity = AppContextHolder.getInstance().activityReference?.get()
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                activity = null
            }
        }
        if (activity == null) {
            onDataGetSuccessListener?.invoke(false)
            return
        }
        kotlin.runCatching {
            AdsLogger.logDebug("CoreController_ RemoteConfig getRemoteData getRemoteData")
            // Stamped before the fetch so the 60 s checks in checkUpdateCache and
            // onUpdateRemoteConfig count from now.
            mLastTimeUpdateConfig = System.currentTimeMillis()
            mRemoteConfig?.apply {
                val addOnCompleteListener =
                    fetchAndActivate()?.addOnCompleteListener(activity) { task ->
                        mLoadDataAdsTimer?.onFinish()
                        if (task.isSuccessful) {
                            // onDataGetSuccess is launched on every success, before the
                            // onFetchConfig latch is checked.
                            mConfigUiScope.launch(Dispatchers.Main) {
                                AdsManagerKtx.onDataGetSuccess(this@AdsManager)
                            }
                            mUpdateAppConfig = mRemoteConfig?.getString("update_app_config").orEmpty()
                            AdsLogger.logDebug("CoreController_ RemoteConfig onFetchSuccess:onFetchConfig=$onFetchConfig")
                            // Later successes stop here, so this path starts getConfigFromApp only
                            // once per manager.
                            if (onFetchConfig) {
                                return@addOnCompleteListener
                            }
                            onFetchConfig = true
                            mConfigUiScope.launch(Dispatchers.Main) {
                                AdsManagerKtx.getConfigFromApp(
                                    sdkController = this@AdsManager,
                                    activity = activity,
                                    consentController = activity
                                )
                            }
                        } else {
                            // An unsuccessful fetch reports false to the data listener and logs
                            // the task's exception.
                            onDataGetSuccessListener?.invoke(false)
                            val exception = task.exception
                            EnumUtils.logMessage(
                                "CoreController_ RemoteConfig fetch fail, ",
                                exception?.message
                            )
                        }
                    }
                // A separate listener that only logs the failure message.
                addOnCompleteListener?.addOnFailureListener { exception ->
                    AdsLogger.logError("CoreController_ RemoteConfig fetch, " + exception.message.toString())
                }
            }
        }.run {
            // A synchronous throw while starting the fetch is turned into a false report instead
            // of propagating.
            exceptionOrNull()?.run {
                onDataGetSuccessListener?.invoke(false)
            }
        }
    }

    /**
     * True when the interstitial manager is showing, an open ad is loaded, or the foreground
     * activity matches the ad-activity list. The call to getInterAdsController here has no
     * activity and never creates a manager, but openAdsController may run initOpenAds.
     */
    fun isAnOtherAdsShowing(): Boolean {
        val mActivity = AppContextHolder.getInstance().activityReference?.get()
        val name = mActivity?.javaClass?.name
        AdsLogger.logDebug("CoreController_ OtherAdsShowing,name=$name")
        val containAdsName = isOtherAdsShowing
        val isShowing = getInterAdsController()?.adsShowing == true ||
            (openAdsController?.hasAnyLoadedAd() ?: false) || containAdsName
        val interstitialAdsShow = getInterAdsController()?.adsShowing
        val mOpenAdsManagerShow = openAdsController?.hasAnyLoadedAd()
        AdsLogger.logDebug("OtherAdsShowing,name=$name,interstitialAdsShow=$interstitialAdsShow, mOpenAdsManagershow=$mOpenAdsManagerShow" + ",containAdsNam=$containAdsName")
        return isShowing
    }

    /**
     * Loads the first ads at startup from stored data, waiting briefly for it to arrive. A
     * non-blank stored last-fetch date means remote data was fetched before.
     * RemoteConfigTimeUpdater receives the two Ref holders and runs after each wait, so it can
     * change them mid-loop. With disableDataLocal, only getAllAds is used, with one 500 ms retry.
     * Otherwise the open-ads list is retried and then combined with getAllAds when remote data is
     * known.
     */
    suspend fun loadOtherFirstAds(activity: Activity) {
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
        // The stored date is written by initRemoteConfig and onUpdateRemoteConfig whenever
        // open_ads_config parses.
        getDataFromCache.element = !lastTimeGetRemoteConfig.element.isBlank()

        AdsLogger.logDebug("CoreController_ initActionFirstAds get cache first=${getDataFromCache.element}")

        val remoteConfigTimeUpdater = RemoteConfigTimeUpdater(
            getDataFromCache,
            lastTimeGetRemoteConfig
        )


        if (disableDataLocal) {
            // Local-data-off path: one read, then one retry after 500 ms, and the result is passed
            // as the open ads dto with the last flag true.
            var openAdsDto = mRepository?.getAllAds()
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
        // At most four waits. Example: counts 0 to 3 each wait 500 ms and read again, and at count
        // 4 the loop breaks, so a list that stays empty costs about 2000 ms and five reads.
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
        // Read after the loop because the updater may have changed the flag while waiting.
        mDataFromRemote = getDataFromCache.element


        if (!mDataFromRemote) {
            // With no known remote data, only the list is used and the last flag is false.
            openAdsController?.handleLoadFirstAds(activity, null, ortherDto, false, "start", false)
            return
        }

        val openAdsDto = mRepository?.getAllAds()

        AdsLogger.logDebug("initActionFirstAds mRepository=${mRepository == null},openAdsDto=${openAdsDto}")

        AdsLogger.logDebug("initActionFirstAds loadOpenAds start")
        // Remote data known: both the stored open ads details and the list are passed, with the
        // last flag true.
        openAdsController?.handleLoadFirstAds(activity, openAdsDto, ortherDto, false, "start", true)
    }

    /**
     * Binds this manager to the shared open-ad controller, creating it under the companion lock
     * when absent. Creation needs an application context; without one the field stays null. The
     * admob loader is always attached, and the max loader only when OpenAdsSupport.isAvailable().
     */
    fun initOpenAds() {
        if (mOpenAdsManager != null) {
            return
        }
        AdsLogger.logDebug("CoreController_ initOpenAds start")
        val applicationContext = AppContextHolder.getInstance().getContext().applicationContext
        var openAdsManager: AppOpenController? = null
        if (applicationContext != null) {
            // The controller is shared; create it only once
            synchronized(AppOpenController) {
                openAdsManager = AppOpenController.instance
                if (openAdsManager == null) {
                    // Loaders hold the context through WeakReference, so the shared controller
                    // does not keep it alive.
                    val controller = AppOpenController(WeakReference(applicationContext))
                    AppOpenController.instance = controller
                    if (OpenAdsSupport.isAvailable()) {
                        controller.maxAdsLoader = AppOpenMaxManager(WeakReference(applicationContext))
                    }
                    controller.defaultAdsLoader = AppOpenAdmobManager(WeakReference(applicationContext))
                    // Read back from the shared field after publishing.
                    openAdsManager = AppOpenController.instance
                }
            }
        }
        mOpenAdsManager = openAdsManager
        // Callbacks and jobs are replaced even when the controller already existed, so the loaders
        // report to whichever AdsManager initialized most recently.
        mOpenAdsManager?.let { controller ->
            val openAdListener = OpenAdListener(this)
            controller.maxAdsLoader?.adsCallback = openAdListener
            controller.defaultAdsLoader?.adsCallback = openAdListener
        }
        mOpenAdsManager?.let { controller ->
            val openAdsListener = OpenAdsListener(this)
            controller.maxAdsLoader?.job = openAdsListener
            controller.defaultAdsLoader?.job = openAdsListener
        }
        // Default open ads start loading as soon as the controller is bound.
        mOpenAdsManager?.loadDefaultOpenAds()
    }

    /**
     * Called on a fetch error: it reports false, ends the load timer and logs the exception.
     */
    fun onRemoteConfigFailed(exception: Exception) {
        // Handle errors when fetching remote config

        onDataGetSuccessListener?.invoke(false)

        mLoadDataAdsTimer?.onFinish()

        AdsLogger.logDebug(
            "CoreController_" +
                    " " + "RemoteConfig fetch error: ${exception.message}\n$exception"
        )
    }

    /**
     * Reads the remote config values, stores them and refreshes the cached ads data.
     * Does nothing more than updating the app config when called again within 30 seconds.
     */
    suspend fun initRemoteConfig(
        activity: Context,
    ) {
        try {
            // Read before the 30 s check, so every call refreshes this value.
            mUpdateAppConfig = mRemoteConfig?.getString("update_app_config") ?: ""
        } catch (e: Throwable) {
        }
        // Example: passes at 10 000 ms and 25 000 ms are 15 000 ms apart, under 30 000, so the
        // second one returns here.
        if (System.currentTimeMillis() - mLastTimeGetConfig < 30000) {
            return
        }
        // Stamped before the key reads, so a failing step below does not cause a rerun inside the
        // window.
        mLastTimeGetConfig = System.currentTimeMillis()

        try {
            // Each flag is also mirrored to PrefsManager, so the stored value is available before
            // the next fetch completes.
            bmSdkDm = mRemoteConfig?.getBoolean("bm_sdk_dm") ?: false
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

        // Kept to decide, near the end, whether cache_config is stored.
        var stringOpenAdsConfig = ""
        var openAdsDetail: OpenAdsDetails? = null
        try {
            // The cached value is read first so that a missing or unparseable remote value falls
            // back to it. The chosen value is then saved back, which re-saves the cached one in
            // that case.
            val cacheOpenAds: OpenAdsDetails? = getMRepository()?.getAllAds()
            val cacheOpenConfig = mRemoteConfig?.getString("open_ads_config") ?: ""
            stringOpenAdsConfig = cacheOpenConfig
            try {
                openAdsDetail = SDKDataHolder
                    .getObject(cacheOpenConfig, OpenAdsDetails::class.java)
            } catch (e: Throwable) {
            }

            if (openAdsDetail == null) {
                openAdsDetail = cacheOpenAds
            } else {
                // The last-fetch date is written only when the remote value parsed;
                // loadOtherFirstAds relies on this key.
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
            mDataHasCache = true
        } catch (e: Throwable) {
        }

        try {
            // Keys outside the SDK's own list are merged into mRemoteConfigData; keys no longer in
            // Remote Config are kept.
            mRemoteConfig?.all?.let { listConfig ->
                listConfig.forEach { (key, containerValue) ->
                    if (!RemoteConfigKeys.CONFIG_KEYS.contains(key)) {
                        mRemoteConfigData[key] = SdkRemoteConfigDto(containerValue)
                    }
                }
            }
        } catch (e: Throwable) {
        }

        try {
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
            // Cleared before parsing, so a failed parse leaves null and every getOther* method
            // returns its bundled fallback.
            val otherAds = mRemoteConfig?.getString("other_ads_config") ?: ""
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
            // A blank value leaves firstAdsType and the preference unchanged.
            val cacheFirstAdsType = mRemoteConfig?.getString("first_ads_type")
                ?: FirstAdsType.OPEN_AD.value
            if (!cacheFirstAdsType.isBlank()) {
                setFirstAdsType(cacheFirstAdsType)
                AdsPreferences.setFirstAdsType(cacheFirstAdsType)
            }
        } catch (e: Throwable) {
        }

        try {
            // Firebase returns 0 for an absent long key, so the 500 fallback applies only when
            // mRemoteConfig is null.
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

            // Done only when the interstitial manager already exists. It receives the remote dto,
            // or the stored one when parsing gave null.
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
                // A result that is not an ArrayList, or a parse error, becomes an empty list, and
                // empty lists never overwrite stored data.
                val type = AllRemoteConfigType14().type
                (SDKDataHolder.getObject(
                    localSdk, type
                ) as? ArrayList<OpenAdsDefaultDetails>) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList<OpenAdsDefaultDetails>()
            }

            if (dataSDK.isNotEmpty()) {
                getMRepository()?.saveOtherAdsList(dataSDK)
                // Records when the default open-ads list was last replaced.
                val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
                prefs.putLong(
                    "key_time_call_open_default", System.currentTimeMillis()
                )
                AdsLogger.logDebug("CoreController_ remote config all insertOpen")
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
                ) as? ArrayList<RewardedAdsDetails>) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList<RewardedAdsDetails>()
            }

            if (rewardedAds.isNotEmpty()) {
                getMRepository()?.saveRewardedAdsList(rewardedAds)
            }
        } catch (e: Throwable) {
        }

        try {
            val listUserFromServer =
                mRemoteConfig?.getString("purchase_user_ignore") ?: ""
            try {
                val gson = Gson()
                val type: Type = AllRemoteConfigType16ListUser().type
                // Parsed with Gson directly; a null result becomes an empty list, which is not
                // saved.
                val listUser =
                    gson.fromJson<ArrayList<UserBillingDetail>>(listUserFromServer, type)
                        ?: java.util.ArrayList()

                if (listUser.isNotEmpty()) {
                    getMRepository()?.saveUserBillingList(listUser)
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
                    ) as? ArrayList<BannerAdsDto>) ?: ArrayList()

                if (allWidgetConfigData.isNotEmpty()) {
                    getMRepository()?.saveBannerAdsList(allWidgetConfigData)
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
                    // Accepted only when both the id and the network name are non-blank; the raw
                    // JSON is kept for later runs.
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
                // Gson returns null for empty input, so !! throws and the previous map is kept.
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

        // Launched on the UI scope and not awaited, so the remaining steps do not wait for it.
        mConfigUiScope.launch(Dispatchers.Main) {
            DataInitSuccessCoroutine(this@AdsManager, null).invokeSuspend(Unit)
        }

        try {
            val cacheAdsConfig = mRemoteConfig?.getString("cache_config") ?: ""

            // Stored only when the banner, full and open config strings and cache_config are all
            // non-blank. The time is in seconds to match checkUpdateCache.
            if (!stringBannerAdsConfig.isBlank() && !stringFullAdsConfig.isBlank() && !stringOpenAdsConfig.isBlank() && !cacheAdsConfig.isBlank()) {
                AdsPreferences.setCacheAdsDto(cacheAdsConfig)
                AdsPreferences.setCacheAdsTime(System.currentTimeMillis() / 1000)
            }
        } catch (e: Throwable) {
        }

        try {
            val defaultInterPriority =
                mRemoteConfig?.getString("default_inter_priority") ?: "inter_mediation"
            // A blank value is stored as inter_mediation.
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
            // The fallback text goes through the same parse as real JSON; a null or throwing parse
            // saves nothing.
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

    // True when the current activity is one of the configured activities that show their own ads.
    val isOtherAdsShowing: Boolean
        get() {
            val activityName =
                AppContextHolder.getInstance().activityReference?.get()?.javaClass?.name
            EnumUtils.logMessage(
                "CoreController_ OtherAdsShowing,containAdsActivity name=",
                activityName
            )
            // Matching can be switched off through setEnableHandleActivityAds. Example: a class
            // name com.x.ads.AdActivity contains the listed fragment ads.AdActivity, so this
            // returns true.
            if (activityName.isNullOrBlank() || !mEnableHandleActivityAds) {
                return false
            }
            // Matches when the fully qualified class name contains a listed entry, ignoring case.
            return mContainAdActivity.find { activityName.contains(it, true) } != null
        }

    /**
     * Runs once until setInitXml(false). It uses the supplied JSON or reads the bundled file on
     * IO, and only caches default open ads; it does not apply the config as getDefaultXml does.
     */
    suspend fun loadDefaultXml(
        context: Context,
        response: JSONObject?
    ) {
        AdsLogger.logDebug("getDefaultXmlCustom running")
        if (isInitXml) {
            AdsLogger.logDebug("getDefaultXmlCustom has inited")
            return
        }

        val defaultJsonObject = response ?: withContext(Dispatchers.IO) {
            DefaultConfigLoader(context, null).invokeSuspend(Unit) as JSONObject?
        }
        // Set before caching, so a failure inside CacheDefaultOpenAds still blocks a rerun.
        isInitXml = true
        withContext(Dispatchers.Default) {
            CacheDefaultOpenAds(
                this@AdsManager, defaultJsonObject
            ).run()
        }
        AdsLogger.logDebug("getDefaultXmlCustom done")
    }

    /**
     * Only a successful task starts runInitAdsOnIoCoroutine; failures are ignored here.
     */
    fun onConfigTaskComplete(
        activity: Context,
        task: Task<*>
    ) {
        if (task.isSuccessful) {
            mConfigUiScope.launch(Dispatchers.Main) {
                runInitAdsOnIoCoroutine(
                    activity
                )
            }
        }
    }

    // The fetch of the remote config finished: the same step as onConfigTaskComplete.
    fun onRemoteConfigFetched(context: Context, task: Task<*>) = onConfigTaskComplete(context, task)

    // Handles a remote config update: every changed key is read, stored and applied on its own,
    // and a failure in one step does not stop the others.
    suspend fun onUpdateRemoteConfig(context: Context, call: ConfigUpdate?) {
        // Skipped when there is no update, no config values, or a fetch started less than 60 s
        // ago. This method does not stamp mLastTimeUpdateConfig itself.
        if (
            call == null || mRemoteConfig?.all.isNullOrEmpty() ||
            System.currentTimeMillis() - mLastTimeUpdateConfig < 60000L
        ) {
            return
        }
        mRemoteConfig?.all?.forEach { (key, value) ->
            runCatching {
                if (!RemoteConfigKeys.CONFIG_KEYS.contains(key)) {
                    // Unlike initRemoteConfig, only keys named in the update are copied.
                    if (call.updatedKeys.contains(key) == true) {
                        mRemoteConfigData[key] = SdkRemoteConfigDto(value)
                    }
                }
            }
        }
        runCatching {
            mRemoteConfigData.let {
                val s = Gson().toJson(it)
                AdsPreferences.putString("RemoteConfigData", s)

            }
        }

        runCatching {
            if (call.updatedKeys.contains("disable_show_first_ads")) {
                // A null client ends this step without changing the stored flag.
                val disableFirstAds = mRemoteConfig?.getBoolean("disable_show_first_ads") ?: return@runCatching
                AdsPreferences.setDisableShowFirstAds(disableFirstAds)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("other_ads_config")) {
                val data = mRemoteConfig?.getString("other_ads_config") ?: ""
                // Not cleared first: a throwing parse keeps the previous value, while a null
                // result clears it.
                mOtherAdsDto =
                    SDKDataHolder.getObject(data, OtherAdsDto::class.java)
                mOtherAdsDto?.let { getMRepository()?.saveOtherAds(it) }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("first_ads_type")) {
                var data =
                    mRemoteConfig?.getString("first_ads_type") ?: FirstAdsType.OPEN_AD.value
                if (data.isBlank().not()) {
                    setFirstAdsType(data)
                    AdsPreferences.setFirstAdsType(data)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("block_time_show_full_ads")) {
                val blockTime =
                    mRemoteConfig?.getLong("block_time_show_full_ads")
                        ?: 500L
                mBlockTimeShowAds = blockTime
                AdsPreferences.setBlockTimeFillAds(context, blockTime)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("full_ads_config")) {
                val data = mRemoteConfig?.getString("full_ads_config") ?: ""
                val fullAdsDto =
                    SDKDataHolder.getObject(data, FullAdsDto::class.java)
                // No fallback to the stored full ads; a null parse leaves both the repository and
                // the interstitial manager unchanged.
                fullAdsDto?.let { getMRepository()?.saveFullAds(fullAdsDto) }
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
                openAdsDetails?.let {
                    getMRepository()?.saveOpenAdsDetails(openAdsDetails)
                    // This path stores UtilsAds.getCurrentTime while initRemoteConfig stores
                    // getStringDate; loadOtherFirstAds checks only that the value is non-blank.
                    AdsPreferences.putString(
                        "last_time_get_remote_config_pf", UtilsAds.getCurrentTime()
                    )
                }
            }

        }

        runCatching {
            if (call.updatedKeys.contains("data_sdk_local")) {
                val data = mRemoteConfig?.getString("data_sdk_local") ?: ""
                // Unchecked cast through ListOpenDefaultDtoType; a wrong type throws and
                // runCatching drops this step.
                val data1 =
                    SDKDataHolder.getObject(data, ListOpenDefaultDtoType().type) as ArrayList<OpenAdsDefaultDetails>?
                        ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveOtherAdsList(data1)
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
                    SDKDataHolder.getObject(data, ListAdsRewardedType().type) as ArrayList<RewardedAdsDetails>?
                        ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveRewardedAdsList(data1)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("purchase_user_ignore")) {
                val data = mRemoteConfig?.getString("purchase_user_ignore") ?: ""
                // A null parse becomes an empty list, which is not saved.
                val data1 = Gson().fromJson(data, ListUserType().type) as ArrayList<UserBillingDetail>? ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveUserBillingList(data1)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("banner_ads_config")) {
                val data = mRemoteConfig?.getString("banner_ads_config") ?: ""
                // Same shape as the rewarded step, using ListAdsBannerType.
                val data1 = SDKDataHolder.getObject(data, ListAdsBannerType().type) as ArrayList<BannerAdsDto>?
                    ?: ArrayList()
                if (data1.isNotEmpty()) {
                    getMRepository()?.saveBannerAdsList(data1)
                }
            }
        }

        runCatching {
            if (call.updatedKeys.contains("backup_full_ads_config")) {
                val data =
                    mRemoteConfig?.getString("backup_full_ads_config") ?: ""
                // The backup is taken only when it parses and both id and network name are
                // non-blank.
                val fullAdsBackUp = SDKDataHolder.getObject(data, BackUpAdsDto::class.java) ?: return@runCatching
                if (fullAdsBackUp.idAds.isBlank() || fullAdsBackUp.adsName.isBlank()) return@runCatching
                mOtherFullAds = fullAdsBackUp
                AdsPreferences.setBackupFullAdsDto(data)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("disable_premium")) {
                val disable = mRemoteConfig?.getBoolean("disable_premium") ?: false
                AdsPreferences.putBoolean("ADS_KEY_DISABLE_PREMIUM", disable)
            }
        }

        runCatching {
            if (call.updatedKeys.contains("other_config_data")) {
                val data = mRemoteConfig?.getString("other_config_data") ?: ""
                // A blank value makes Gson return null and the cast throw, leaving mOtherConfig
                // unchanged.
                mOtherConfig = Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                AdsPreferences.setOtherConfigData(data)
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
                var data = mRemoteConfig?.getString("mediation_config")
                    ?: "inter_mediation"
                // A blank string becomes inter_mediation, which is then parsed like real JSON.
                if (data.isBlank()) data = "inter_mediation"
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
                // The three SDK flags mirror their initRemoteConfig steps, each stored to
                // PrefsManager as well.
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
        AdsLogger.logDebug("CoreController_ onUpdateRemoteConfig done")
    }

    /**
     * Not persisted here; callers in this class also call AdsPreferences.setFirstAdsType.
     */
    fun setFirstAdsType(type: String?) {
        firstAdsType = type
        EnumUtils.logMessage("FirstAdType, set=", type)
    }

    fun setInitXml(isInitXml: Boolean) {
        this.isInitXml = isInitXml
    }

    fun setEnableRewarded(mEnableRewarded: Boolean) {
        this.mEnableRewarded = mEnableRewarded
    }

    /**
     * When false, isOtherAdsShowing always returns false.
     */
    fun setEnableHandleActivityAds(mEnableHandleActivityAds: Boolean) {
        this.mEnableHandleActivityAds = mEnableHandleActivityAds
    }

    /**
     * Returns the same map instance, so callers see later updates.
     */
    val remoteConfigData: HashMap<String, SdkRemoteConfigDto>
        get() {
        return mRemoteConfigData
    }

    fun callOpenDFApi(context: Context, timeMillis: Long) {
    }

    fun checkUpdateApp(activity: Activity? = null, callback: ((Boolean) -> Any?)? = null) {
        mConfigUiScope.launch(Dispatchers.Main) {
            // Without a given activity the check runs on the current one; with none, the result
            // is false.
            val target = activity ?: AppContextHolder.getInstance().activityReference?.get()
            if (target == null) {
                callback?.invoke(false)
                return@launch
            }
            // The dialog receives this manager, the resolved activity and the callback.
            AdsDialogShower(this@AdsManager, target, callback).show()
        }
    }

    /**
     * Delegates to tryShowAds on the interstitial manager, passing ignoreLimitTime through, and
     * returns false when no manager exists.
     */
    fun isInterstitialAdReady(
        onAdImpression: (() -> Any?)?,
        onAdFailedToShow: (() -> Any?)?,
        ignoreLimitTime: Boolean = false
    ): Boolean {
        return mInterstitialAds?.tryShowAds(
            onAdImpression, onAdFailedToShow, ignoreLimitTime
        ) ?: false
    }

    /**
     * getNativeAdsController creates the loader when needed before the check.
     */
    fun isNativeAdModFullScreenReady(): Boolean? {
        return getNativeAdsController()?.hasBannerLoaded()
    }

    /**
     * screenTag defaults to adUnit when omitted.
     */
    abstract fun loadInterstitialAds(
        context: Activity?, adUnit: String,
        screenAds: ScreenAds = ScreenAds.IN_APP, screenTag: String = adUnit,
        forceLoad: Boolean = false, reloadAfterShow: Boolean = false
    )

    abstract fun loadRewardedAds(context: Activity?, adUnit: String)
}
