package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import app.core.AppContextHolder
import app.core.ImpressionDataTracker
import app.core.LogHelper
import app.core.toItemDetails
import com.meltato.android.sdk.model.db.CommonAdsDatabase
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Core SDK Controller
 * init default ads config
 */
abstract class AdsManager {

    private var mBannerAdsController: BannerAdsLoader? = null
    private var mEnableRewarded = false
    private var mLastTimeUpdateConfig = 0L
    internal var mLoadDataAdsTimer: CountDownTimer? = null
    private var mNativeAdsController: NativeAdsLoader? = null
    private var mOpenAdsManager: AppOpenController? = null
    private var mRemoteConfig: FirebaseRemoteConfig? = null
    var mRepository: AdsRepository? = null
        private set
    private var onDataGetSuccessListener: ((Boolean) -> Unit)? = null
    internal var onFetchConfig = false
    var mCurrentBannerScreen: String = ""
    var mCurrentBannerScreenPath: String = ""
    lateinit var mCurrentBannerAdsName: AdsName
    private var mNeedToReloadAds = false
    var mExitScreenGetNativeAds: String = ""
    private var firstAdsType: String? = null
    var mOtherConfig: HashMap<String, Any> = HashMap()
    private val mConfigUiScope = CoroutineScope(Dispatchers.Main)
    private var mContainAdActivity = ArrayList<String>()
    internal var mUpdateAppConfig: String = ""
    var openAdResumeTrackingScreen: String = ""

    /**
     * init ads
     */
    fun initActionFirstAds(activity: Activity) {
        // The first ad type is refreshed before loading, so loadData receives the current value.
        getFirstAdType()
        mConfigUiScope.launch(Dispatchers.Main) {
            AdsManagerKtx.loadData(
                this@AdsManager,
                firstAdType = firstAdsType,
                activity = activity
            )
        }
    }

    fun initAdsConfig(
        activity: Activity?,
        mEnableRewarded: Boolean
    ) {
        AdsLogger.logDebug("CoreController_ initAdsConfig start")
        // With no activity, nothing is set up, including the timer and the ad loaders.
        if (activity == null) {
            return
        }
        getFirstAdType()
        mNeedToReloadAds = true
        mLoadDataAdsTimer = RemoteConfigTimer(this)
        AdsLogger.logDebug("CoreController_ initAds start")
        this.mEnableRewarded = mEnableRewarded
        // The list is appended to on each call, so repeated calls add the same entries again.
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

        initOpenAds()
        initInterstitialAds(activity)
        if (mEnableRewarded) {
            initRewardedAds(activity)
        }
        // The shared loader is reused, so repeated init calls keep one banner loader and one
        // native loader across managers.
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

        try {
            mLoadDataAdsTimer?.start()
            fetchRemoteData(activity)
            mConfigUiScope.launch(Dispatchers.Main) {
                AdsManagerKtx.getConfigFromApp(
                    sdkController = this@AdsManager,
                    activity = activity,
                    consentController = activity
                )
            }
        } catch (ex: java.lang.Exception) {
            // If starting the timer or the fetch throws, the timer is finished directly instead of
            // waiting for it to run out.
            mLoadDataAdsTimer?.onFinish()
            AdsLogger.logError("CoreController_ RemoteConfig, " + ex.stackTraceToString())
        }
    }

    fun initConfig(context: Context) {
        AdsLogger.logDebug("CoreController_ initConfig start")
        // create the shared repository once, guarded by its companion
        var repository = AdsRepository.instance
        if (repository == null) {
            // Checked again inside the lock so that two threads racing past the first check create
            // only one repository. Both threads then read the same stored instance.
            synchronized(AdsRepository) {
                if (AdsRepository.instance == null) {
                    val database = CommonAdsDatabase.getDatabase(context)
                    AdsRepository.instance = AdsRepository(database.adsDao())
                }
                repository = AdsRepository.instance
            }
        }
        mRepository = repository
        callOpenDFApi(context, 2L)
        mNeedToReloadAds = true
        mRemoteConfig = Firebase.remoteConfig
        val cs = remoteConfigSettings {
            // Zero means every fetch goes to the server instead of being served from the cached
            // config.
            minimumFetchIntervalInSeconds = 0
        }
        mRemoteConfig?.setConfigSettingsAsync(cs)
        mRemoteConfig?.addOnConfigUpdateListener(RemoteConfigUpdateListener(this@AdsManager, context))
        // config impression data ad
        IronSource.addImpressionDataListener(ImpressionDataTracker(this@AdsManager, context))
    }

    fun isAdsShowing(): Boolean {
        // When the first ad is an open ad and an open-ads manager exists, only the open
        // controller's loaded state counts. Otherwise the broader check decides.
        return if (firstAdsType == AdsType.OPEN_AD.value && mOpenAdsManager != null) {
            openAdsController?.hasAnyLoadedAd() ?: false
        } else {
            isAnOtherAdsShowing()
        }
    }

    suspend fun loadSecondTimeFirstOpenAds(activity: Activity) {
        // Does nothing when there is no repository or no stored open-ads details.
        val mCheckOpenAds: OpenAdsDetails? = mRepository?.getAllAds()
        mCheckOpenAds?.run {
            AdsLogger.logDebug("loadSecondTimeFirstOpenAds loadOpenAds start")
            openAdsController?.loadInAppAds(
                adsList = adsBid.toItemDetails(),
                isShowAds = true,
                mNameScreen = "start",
                isGetConfig = true
            )
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry.
     */
    fun removeContainAdActivity(activityName: String) {
        mContainAdActivity.remove(activityName)
    }

    fun setFirstAdType(adsType: AdsType) {
        firstAdsType = adsType.value
        LogHelper.logMessage("FirstAdType, set=", firstAdsType)
    }

    fun validCacheAds(context: Context?) {
        if (context == null) {
            return
        }
        var checkForNewValue: Task<Boolean>? = null
        var mIsNeedToUpdate = false
        // The cache reloads after a successful fetch, after a failed one, or with no fetch when
        // the version is unchanged. If the version changed but mRemoteConfig is still null,
        // nothing reloads.
        mConfigUiScope.launch(Dispatchers.Main) {
            mIsNeedToUpdate = validNewDataUpdate()
            if (mIsNeedToUpdate) {
                checkForNewValue = mRemoteConfig?.fetchAndActivate()
                // An unsuccessful task does nothing here. The failure listener below handles that
                // case.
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
        // Uses longVersionCode from API 28 (P) on. If package info is missing, the code is "0".
        val mCurrentVersionCode = if (pInfo != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode).toString()
        } else "0"
        AdsPreferences.run {
            var prefsManager = PrefsManager.instance
            if (prefsManager == null) {
                prefsManager = PrefsManager()
                PrefsManager.instance = prefsManager
            }
            // The stored value starts empty, so the first run always counts as an update. For
            // example, stored "41" and current "42": this call stores "42" and returns true, and
            // the next call returns false.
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

    suspend fun getListUserBilling(): List<UserBillingDetail> {
        mRepository?.run {
            // Returns an empty list when there is no repository or the query yields null. The
            // query runs on the IO dispatcher.
            return withContext(Dispatchers.IO) { getAllBillingAds() } ?: ArrayList()
        }
        return ArrayList()
    }

    fun fetchRemoteData(mActivity: Activity) {
        var activity: Activity? = mActivity
        // A finishing or destroyed caller is replaced by the holder's current activity. If that
        // one is unusable too, the listener gets false and no fetch starts.
        if (mActivity.isDestroyed || mActivity.isFinishing) {
            activity = AppContextHolder.getInstance().activityRef?.get()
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
            mLastTimeUpdateConfig = System.currentTimeMillis()
            mRemoteConfig?.apply {
                val addOnCompleteListener =
                    fetchAndActivate()?.addOnCompleteListener(activity) { task ->
                        mLoadDataAdsTimer?.onFinish()
                        if (task.isSuccessful) {
                            mConfigUiScope.launch(Dispatchers.Main) {
                                AdsManagerKtx.onDataGetSuccess(this@AdsManager)
                            }
                            // orEmpty also covers a null mRemoteConfig.
                            mUpdateAppConfig = mRemoteConfig?.getString("update_app_config").orEmpty()
                            AdsLogger.logDebug("CoreController_ RemoteConfig onFetchSuccess:onFetchConfig=$onFetchConfig")
                            // Later successful fetches still update mUpdateAppConfig and call
                            // onDataGetSuccess. getConfigFromApp runs from here only on the first
                            // success for this manager.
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
                            onDataGetSuccessListener?.invoke(false)
                            val exception = task.exception
                            LogHelper.logMessage(
                                "CoreController_ RemoteConfig fetch fail, ",
                                exception?.message
                            )
                        }
                    }
                addOnCompleteListener?.addOnFailureListener { exception ->
                    AdsLogger.logError("CoreController_ RemoteConfig fetch, " + exception.message.toString())
                }
            }
        }.run {
            // An exception while setting up the fetch is reported as false, the same as a failed
            // fetch.
            exceptionOrNull()?.run {
                onDataGetSuccessListener?.invoke(false)
            }
        }
    }

    fun isAnOtherAdsShowing(): Boolean {
        val mActivity = AppContextHolder.getInstance().activityRef?.get()
        val name = mActivity?.javaClass?.name
        AdsLogger.logDebug("CoreController_ OtherAdsShowing,name=$name")
        val containAdsName = containAdsName()
        // True if an interstitial is showing, if an open ad is loaded, or if containAdsName()
        // reports a match.
        val isShowing = getInterAdsController()?.isAdsShowing == true ||
            (openAdsController?.hasAnyLoadedAd() ?: false) || containAdsName
        val interstitialAdsShow = getInterAdsController()?.isAdsShowing
        val mOpenAdsManagerShow = openAdsController?.hasAnyLoadedAd()
        AdsLogger.logDebug("OtherAdsShowing,name=$name,interstitialAdsShow=$interstitialAdsShow, mOpenAdsManagershow=$mOpenAdsManagerShow" + ",containAdsNam=$containAdsName")
        return isShowing
    }
}
