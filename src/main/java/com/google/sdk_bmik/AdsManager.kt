package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import app.core.ShowCallback
import app.core.AdsHelper
import app.core.isEqual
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

/**
 * Holds per-format backup ad units, loaders and callbacks. The interstitial and rewarded managers
 * it uses are process-wide singletons shared by every AdsManager.
 */
abstract class AdsManager {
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

    private var mDialogLoading: LoadingDialogFragment? = null

    private var mEnableRewarded: Boolean = false
    private var mEnableReloadRewardedAds: Boolean = false
    private var mEnableAutoUpdate: Boolean = false
    var disableDataLocal: Boolean = false
    var bmSdkDm: Boolean = false
    var mDisableSdkAnalytics: Boolean = false
    private var isInitXml: Boolean = false
    private var mDataFromRemote: Boolean = false
    private var mDataHasCache: Boolean = false
    var mOpenAdReady: Boolean = false

    private var mLastTimeGetConfig: Long = 0
    private var mLastTimeShowFullAds: Long = 0
    private var mLastTimeShowOpenAds: Long = 0
    private var mLastTimeUpdateConfig: Long = 0
    var mLoadDataAdsTimer: CountDownTimer? = null

    private var mRepository: AdsRepository? = null
    private var mRemoteConfig: FirebaseRemoteConfig? = null
    private var mBannerAdsController: BannerAdsLoader? = null
    private var mNativeAdsController: NativeAdsLoader? = null
    private var mOpenAdsManager: OpenAdsController? = null
    var mOtherAdsDto: OtherAdsDto? = null

    private var mInterstitialAds: InterstitialAdsManager? = null
    private var mRewardedAds: RewardedManager? = null
    private var mNativeAdsMobExit: NativeAd? = null
    private var mCurrentIronBanner: IronSourceBannerLayout? = null
    private var mCurrentBannerScreen: String = ""
    private var mCurrentBannerScreenPath: String = ""
    private var mCurrentBannerAdsName: AdsName = AdsName.AD_IRON
    private var mNeedToReloadAds: Boolean = true

    private var onSplashAdsListener: ShowCallback? = null
    private var onDataGetSuccessListener: ((Boolean) -> Unit)? = null
    private var onDataInitSuccessListener: CommonAdsAction? = null
    private var mBlockTimeShowAds: Long = 500
    private var mExitScreenGetNativeAds: String = "home"
    private var firstAdsType: String = FirstAdsType.OPEN_AD.value
    private var mOtherConfig: HashMap<String, Any> = HashMap()
    private var mContainAdActivity: ArrayList<String> = ArrayList()
    private var mEnableHandleActivityAds: Boolean = true
    private var openAdResumeTrackingScreen: String = "in_app"


    fun initInterstitialAds(activity: Activity) {
        // Setup runs once per AdsManager. The listener is only used if the shared instance is
        // created here, so on later calls it is dropped and the existing instance keeps its first
        // listener.
        if (mInterstitialAds != null) {
            return
        }
        val listener = SplashAdsListener(this, activity)
        // Reuses the shared instance, creating it on first use
        mInterstitialAds = synchronized(InterstitialAdsManager.Companion) {
            InterstitialAdsManager.instance
                ?: InterstitialAdsManager(listener).also { InterstitialAdsManager.instance = it }
        }
    }

    fun initRewardedAds(activity: Activity) {
        // Same once-only rule as the interstitial setup: a later activity's listener is not
        // attached to an existing shared instance.
        if (mRewardedAds != null) {
            return
        }
        val listener = RewardAdsListener(this, activity)
        // Reuses the shared instance, creating it on first use
        mRewardedAds = synchronized(RewardedManager.Companion) {
            RewardedManager.instance
                ?: RewardedManager(listener).also { RewardedManager.instance = it }
        }
    }

    private val mConfigJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failing config child from cancelling the others in this scope.
     */
    private val mConfigUiScope = CoroutineScope(Dispatchers.Main + mConfigJob)

    var mUpdateAppConfig: String = ""
    var onFetchConfig = false

    var mRemoteConfigData: HashMap<String, SdkRemoteConfigDto> = HashMap()


    fun addContainAdActivity(activityName: String) {
        // Names are appended with no duplicate check, so one activity can be listed more than
        // once.
        mContainAdActivity.add(activityName)
    }

    // Reads the bundled default config, applies it, then hands it on in the background
    private suspend fun getDefaultXml(context: Context) {
        AdsLogger.logDebug("getDefaultXml running")
        // The file is read on the IO dispatcher, applied on the caller's dispatcher, and only then
        // passed to handleDefaultData on Default, so applying always comes first.
        val defaultData = withContext(Dispatchers.IO) {
            DefaultXmlReader.readAsJson(context)
        }
        applyConfigData(context, defaultData)
        withContext(Dispatchers.Default) {
            handleDefaultData(defaultData)
        }
    }


    fun checkAvailableFirstAds(
        isUseAutoShowResume: Boolean,
        isHandleFullAds: Boolean,
        isOpenResume: Boolean,
        isHandleLoading: Boolean,
        onAdsClosed: (() -> Unit)?,
        onAdsReady: ((Boolean) -> Unit)?
    ): Boolean {

        AdsLogger.logDebug("CoreController_ checkReadyFullOrOpenAds,checkReadyFullOrOpenAds start")
        // If the configured first ad type has no manager, the caller is told to go on through
        // onAdsReady(true) and false is returned, so nothing waits on an ad that cannot load. A
        // firstAdsType matching neither value skips this exit.
        if ((firstAdsType == FirstAdsType.OPEN_AD.value && mOpenAdsManager == null)
            || (firstAdsType == FirstAdsType.FULL_AD.value && mInterstitialAds == null)
        ) {
            onAdsReady?.invoke(true)
            return false
        }
        var isAdsReady = true
        val mFirstAllAds: Boolean = if (firstAdsType == FirstAdsType.OPEN_AD.value) {
            openAdsController?.isAdAvailable(
                if (mOpenAdReady) false else isUseAutoShowResume,
                isHandleFullAds,
                isOpenResume
            ) == true
        } else {
            isInterstitialAdReady(onAdsClosed, TrueResultAction(onAdsReady))
        }
        // For a full-screen first ad, a ready interstitial or a caller not handling loading
        // returns at once. Otherwise true comes back only if an open ad is available.
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            if (mFirstAllAds || !isHandleLoading) {
                return mFirstAllAds
            }
            if (openAdsController?.isAdAvailable() != true) {
                isAdsReady = false
            }
        } else {
            // An available open ad runs onAdsClosed here and returns true; an unavailable one
            // calls onAdsReady(true) and returns false.
            if (mFirstAllAds) {
                onAdsClosed?.invoke()
            } else {
                onAdsReady?.invoke(true)
                return false
            }

        }
        return isAdsReady
    }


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
            isInterstitialAdReady(onAdsClosed, BooleanCallbackTask(onAdsReady), true)
        } else {
            var forceShowBidInterIronEnable = false
            runCatching {
                forceShowBidInterIronEnable = mOtherConfig["enable_force_bid_inter_iron"] as Boolean
            }
            // The flag is read inside runCatching, so a missing key or a non-Boolean value leaves
            // it false instead of throwing.
            if (forceShowBidInterIronEnable && mInterstitialAds != null && IronSource.isInterstitialReady()) {
                // With the flag set and an IronSource interstitial loaded, that ad is taken over
                // the open ad; the open-ad manager is never consulted.
                onAdsClosed?.invoke()
                return true
            }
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
        // The interstitial check's result is returned as is; both callbacks were already handed to
        // isInterstitialAdReady.
        if (firstAdsType == FirstAdsType.FULL_AD.value) {
            return mFirstAllAds
        }

        if (mFirstAllAds) {
            onAdsClosed?.invoke()
        } else {
            // Both branches return false; onAdsReady is only called when given.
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

        fun trackImpressionData(
            context: Context,
            adsManager: AdsManager,
            impressionData: ImpressionData?
        ) {
            // Null impression data is ignored, so nothing reaches Adjust or the helpers.
            if (impressionData == null) return
            val adReEvent = AdjustAdRevenue("ironsource_sdk")
            // Revenue is reported in USD both to Adjust and to logPaidAdImpression.
            adReEvent.setRevenue(impressionData.revenue, "USD")
            adReEvent.setAdRevenueNetwork(impressionData.adNetwork)
            adReEvent.setAdRevenueUnit(impressionData.adUnit)
            adReEvent.setAdRevenuePlacement(impressionData.placement)
            Adjust.trackAdRevenue(adReEvent)

            // Banner and interstitial units are matched explicitly; any other unit, including an
            // unknown one, is reported as rewarded video in both the format and the name.
            AdsHelper.logPaidAdImpression(
                context,
                AdsPlatformName.AD_IRON,
                "Ironsource",
                impressionData.revenue.toDouble(),
                "USD",
                impressionData.adUnit,
                impressionData.adNetwork,
                if (isEqual(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.BANNER.toString()
                    )
                ) AdsPlatformFormatName.BANNER
                else if (isEqual(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.INTERSTITIAL.toString()
                    )
                ) AdsPlatformFormatName.INTERSTITIAL else AdsPlatformFormatName.REWARDED_VIDEO,
                if (isEqual(
                        impressionData.adUnit,
                        IronSource.AD_UNIT.BANNER.toString()
                    )
                ) "Banner"
                else if (isEqual(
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

            // The same three-way split as above. For every format the screen comes from the
            // interstitial manager's fromScreen, falling back to "unknown" when there is no
            // manager or no screen.
            if (isEqual(impressionData.adUnit, IronSource.AD_UNIT.BANNER.toString())) {
                AdsHelper.logAdEventWithCount(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    adsManager.mInterstitialAds?.fromScreen?.value ?: "unknown",
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            } else if (isEqual(
                    impressionData.adUnit,
                    IronSource.AD_UNIT.INTERSTITIAL.toString()
                )
            ) {
                AdsHelper.logAdEventWithCount(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.IMPRESSION,
                    adsManager.mInterstitialAds?.fromScreen?.value ?: "unknown",
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            } else {
                AdsHelper.logAdEventWithCount(
                    context,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.IMPRESSION,
                    adsManager.mInterstitialAds?.fromScreen?.value ?: "unknown",
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            }
            AdsLogger.logDebug("addImpressionDataListener application call")
        }
    }
}
