package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import ads.sdk.common.SdkLogger
import app.core.ShowCallback
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.mediationsdk.IronSourceBannerLayout
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AdsManager {
    internal var mRemoteConfigData: HashMap<String, SdkRemoteConfigDto>? = null
    var mOtherConfig: HashMap<String, Any?>? = null
        private set
    var bmSdkDm = true
        internal set
    var onSplashAdsListener: ShowCallback? = null
    private var isInitXml = false
    var mBlockTimeShowAds = 0L
    var mLastTimeShowFullAds = 0L
    var mLastTimeShowOpenAds = 0L
    var mNeedToReloadAds = false
    var mExitScreenGetNativeAds: String? = null
        private set
    var mDialogLoading: LoadingDialogFragment? = null
    var mEnableReloadRewardedAds: Boolean = false
    var firstAdsType: String? = null
        private set
    var mDisableSdkAnalytics = false
        internal set
    var mDataFromRemote = false
        private set
    var mDataHasCache = false
    var openAdResumeTrackingScreen: String? = null
        private set

    fun setFirstAdsType(type: String?) {
        firstAdsType = type
        SdkLogger.logMessage("FirstAdType, set=", type)
    }

    fun setInitXml(isInitXml: Boolean) {
        this.isInitXml = isInitXml
    }

    fun setEnableRewarded(mEnableRewarded: Boolean) {
        this.mEnableRewarded = mEnableRewarded
    }

    fun setEnableHandleActivityAds(mEnableHandleActivityAds: Boolean) {
        this.mEnableHandleActivityAds = mEnableHandleActivityAds
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it change this manager's config.
     */
    fun getRemoteConfigData(): HashMap<String, SdkRemoteConfigDto>? {
        return mRemoteConfigData
    }

    fun callOpenDFApi(context: Context, timeMillis: Long) {
    }

    fun checkUpdateApp(activity: Activity? = null, bz: ((Boolean) -> Unit)? = null) {
        mConfigUiScope.launch(Dispatchers.Main) {
        }
    }

    fun isInterstitialAdReady(
        onAdImpression: () -> Unit,
        onAdFailedToShow: () -> Unit,
        ignoreLimitTime: Boolean = false
    ): Boolean {
        // Despite the name, this calls tryShowAds on the interstitial manager and passes the
        // callbacks and ignoreLimitTime through. It returns false when no interstitial manager has
        // been set.
        return mInterstitialAds?.tryShowAds(
            onAdImpression, onAdFailedToShow, ignoreLimitTime
        ) ?: false
    }


    /**
     * Returns null, not false, when there is no native ads controller, so callers must treat null
     * separately from "not loaded".
     */
    fun isNativeAdModFullScreenReady(): Boolean? {
        return getNativeAdsController()?.hasBannerLoaded()
    }

    abstract fun loadInterstitialAds(
        context: Activity, adUnit: String,
        screenAds: ScreenAds, screenTag: String,
        forceLoad: Boolean, reloadAfterShow: Boolean
    )

    abstract fun loadRewardedAds(context: Activity, adUnit: String)

    var onDataGetSuccessListener: ((Boolean) -> Unit)? = null
    var onDataInitSuccessListener: CommonAdsAction? = null
    var mEnableAutoUpdate = false
    /**
     * This scope runs on IO, so view or UI work launched from it must switch to Main first, as
     * checkUpdateApp does.
     */
    val mConfigUiScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private var mEnableHandleActivityAds: Boolean = false

    var mNativeAdsMobExit: NativeAd? = null
    /**
     * Rewarded ads start enabled, while activity ad handling starts disabled until
     * setEnableHandleActivityAds turns it on.
     */
    private var mEnableRewarded: Boolean = true
    var mCurrentBannerAdsName: AdsName? = null
        private set
    var mCurrentBannerScreen: String? = null
        private set
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    var mCurrentBannerScreenPath: String? = null
        private set
    private var mInterstitialAds: InterstitialAdsManager? = null


}
