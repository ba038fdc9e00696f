/*
 * Coordinates ad loading and showing through a lazily created singleton that extends AdsManager.
 * Its static helpers and instance methods check the activity, container views and shared state,
 * then hand the real work to loader and shower objects. Most entry points fail fast through
 * LoadCallback, FullAdsCallback or handleShowFullAdsFail(), and otherwise launch the work on
 * mConfigUiScope, often on Dispatchers.Main. Full-screen paths read mLastTimeShowFullAds,
 * mBlockTimeShowAds and isAnOtherAdsShowing() before showing anything. Banner and native paths
 * switch the container's R.id.gl, R.id.gi and R.id.gk children before loading. The loading dialog
 * is one LoadingDialogFragment kept in mDialogLoading and reused.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.utils.UtilsAds
import com.google.sdk_bmik.AdsLoadWrapper
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.AdsManager
import com.google.sdk_bmik.loadBannerAdJob
import com.google.sdk_bmik.bannerAdsCoroutine
import com.google.sdk_bmik.BannerLoadListenerAds
import com.google.sdk_bmik.ChainedActionLambda
import com.google.sdk_bmik.DelegatingLoadListener
import com.google.sdk_bmik.ExitFullAdsShower
import com.google.sdk_bmik.HideViewOnFailure
import com.google.sdk_bmik.LoadRewardedAdsSuspend
import com.google.sdk_bmik.LoadingDialogFragment
import com.google.sdk_bmik.NativeAdLoader2
import com.google.sdk_bmik.NativeAdsLoader2
import com.google.sdk_bmik.NativeBannerAdsLoader
import com.google.sdk_bmik.OpenAdsLauncher
import com.google.sdk_bmik.ResumeOpenAdsListener
import com.google.sdk_bmik.showFullAdsForScreen
import com.google.sdk_bmik.ShowOtherFullAdsSuspend
import com.google.sdk_bmik.StartOpenAdsCoroutine
import com.google.sdk_bmik.startScreenAdsCoroutine
import com.google.sdk_bmik.VisibilityAdsListener
import com.wa.status.saver.downloadstatus.video.image.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Declares no fields of its own, so every piece of state it reads, such as mConfigUiScope,
 * mRepository or mDialogLoading, lives outside this class body.
 */
class AdsController : AdsManager() {
    companion object {
        private lateinit var instance: AdsController

        @JvmStatic
        @Synchronized
        fun getInstance(): AdsController {
            // The check runs under the companion's lock from @Synchronized, so the first caller
            // creates the instance and every later caller gets that same object; without the lock,
            // two first callers could each build one.
            if (!::instance.isInitialized) {
                instance = AdsController()
            }
            return instance
        }

        /**
         * Loads the fallback native banner described by getOtherNativeBannerAds() and picks the
         * network by its adsName: AD_MOB goes through the native ads controller, and AD_MANAGER
         * goes through NativeAdLoader2. AD_IRON, AD_MAX or any other name reports onAdsLoadFail at
         * once. On the first two branches a null viewGroup does nothing and calls no callback.
         */
        @JvmStatic
        fun loadBackupNativeBannerAds(
            coreController: AdsController,
            activity: Activity?,
            viewGroup: ViewGroup?,
            screen: String,
            trackingScreen: String,
            layoutType: AdsLayoutType,
            isShow: Boolean,
            loadCallback: LoadCallback?
        ) {
            // A null activity ends here with onAdsLoadFail, before any ad config is read.
            val wrActivity = WeakReference(activity).get()
            if (wrActivity == null) {
                loadCallback?.onAdsLoadFail()
                return
            }
            val cLoadCallback = DelegatingLoadListener(loadCallback)
            try {
                // The id and the name both come from getOtherNativeBannerAds(), which is called
                // once for each.
                val adsId = coreController.getOtherNativeBannerAds().idAds
                val adsName = coreController.getOtherNativeBannerAds().adsName

                if (adsName == AdsName.AD_MOB.value) {
                    viewGroup?.let {
                        coreController.getNativeAdsController(wrActivity)
                            ?.showNativeBannerAds(
                                wrActivity,
                                it,
                                screen,
                                AdsDetail(
                                    AdsName.AD_MOB.value,
                                    adsId,
                                    AdsType.NATIVE_BANNER_AD.value,
                                    true,
                                    0
                                ),
                                trackingScreen,
                                cLoadCallback,
                                layoutType,
                                isShow
                            )
                    }

                } else if (adsName == AdsName.AD_MANAGER.value) {
                    // isShow is stored in the loader's adLoaded before loadNativeAd runs, and
                    // tracking is tagged with the NATIVE_CUSTOM_ADMANAGER_BACKUP script name.
                    viewGroup?.let {
                        NativeAdLoader2()
                            .apply {
                                this.adLoaded = isShow
                            }
                            .loadNativeAd(
                                wrActivity,
                                relativeLayout = it,
                                idAds = adsId,
                                screen = screen,
                                trackedAds = BannerLoadListenerAds(
                                    trackingScreen,
                                    loadCallback,
                                    ActionAdsName.NATIVE_BANNER,
                                    AdsName.AD_MANAGER.value,
                                    AdsScriptName.NATIVE_CUSTOM_ADMANAGER_BACKUP
                                )
                            )
                    }

                } else if (adsName == AdsName.AD_IRON.value) {
                    // AD_IRON and AD_MAX have no backup loader here, so they fail straight away,
                    // just as unknown names do.
                    loadCallback?.onAdsLoadFail()

                } else if (adsName == AdsName.AD_MAX.value) {
                    loadCallback?.onAdsLoadFail()

                } else {
                    loadCallback?.onAdsLoadFail()
                }
            } catch (e: Exception) {
                // A thrown exception is only logged, and no callback is called in this case.
                AdsLogger.logError("CoreController_ loadBackupNativeBannerAds, ${e.stackTraceToString()}")
            }
        }

        /**
         * Sets the container up for a native ad: the R.id.gk child is made visible and R.id.gl and
         * R.id.gi are hidden. NativeAdsLoader2 then runs on the main dispatcher with the callback
         * wrapped in VisibilityAdsListener. The visibility changes happen synchronously before the
         * launch, so they stay in place even if loading later fails.
         */
        @JvmStatic
        fun loadNativeAds(
            coreController: AdsController,
            activity: Activity?,
            viewGroup: ViewGroup?,
            screen: String,
            trackingScreen: String,
            layoutType: AdsLayoutType,
            loadCallback: LoadCallback?
        ) {
            val wrActivity = WeakReference(activity).get()
            if (wrActivity == null) {
                loadCallback?.onAdsLoadFail()
                return
            }
            val cLoadCallback = VisibilityAdsListener(
                loadCallback,
                viewGroup
            )
            // Each lookup yields null when viewGroup is null or lacks that id, and the safe calls
            // below then skip that view.
            val vNoNetwork = viewGroup?.findViewById<ViewGroup>(R.id.gl)
            val vSkeleton = viewGroup?.findViewById<ViewGroup>(R.id.gi)
            val vNativeAds = viewGroup?.findViewById<ViewGroup>(R.id.gk)
            vNativeAds?.visibility = View.VISIBLE
            vNoNetwork?.visibility = View.GONE
            vSkeleton?.visibility = View.GONE

            coreController.mConfigUiScope.launch(Dispatchers.Main) {
                NativeAdsLoader2(coreController,
                    screen,
                    wrActivity,
                    trackingScreen,
                    viewGroup,
                    cLoadCallback,
                    layoutType,
                    true
                )()
            }
        }

        /**
         * Uses the same setup as loadNativeAds, but starts with R.id.gl visible and the other two
         * children hidden. It wraps the callback in AdsLoadWrapper and gives NativeBannerAdsLoader
         * both the raw callback and the wrapped one.
         */
        @JvmStatic
        fun loadNativeAdsWithLayout(
            coreController: AdsController,
            activity: Activity?,
            viewGroup: ViewGroup?,
            screen: String,
            trackingScreen: String,
            layoutType: AdsLayoutType,
            loadCallback: LoadCallback?
        ) {
            val wrActivity = WeakReference(activity).get()
            if (wrActivity == null) {
                loadCallback?.onAdsLoadFail()
                return
            }
            val cLoadCallback = AdsLoadWrapper(
                loadCallback,
                viewGroup
            )
            val vNoNetwork = viewGroup?.findViewById<ViewGroup>(R.id.gl)
            val vSkeleton = viewGroup?.findViewById<ViewGroup>(R.id.gi)
            val vNativeAds = viewGroup?.findViewById<ViewGroup>(R.id.gk)
            vNoNetwork?.visibility = View.VISIBLE
            vSkeleton?.visibility = View.GONE
            vNativeAds?.visibility = View.GONE

            coreController.mConfigUiScope.launch(Dispatchers.Main) {
                NativeBannerAdsLoader(
                    layoutType,
                    wrActivity,
                    viewGroup,
                    coreController,
                    screen,
                    activity,
                    trackingScreen,
                    loadCallback,
                    cLoadCallback,
                    true
                )()
            }
        }

        /**
         * Suspending full-screen show for screen. Each guard calls handleShowFullAdsFail() and
         * returns: a null activity, another ad showing, UtilsAds.b() false or throwing, no
         * FullAdsDetails for the screen, enableAds false, or an exception while showing.
         * showCallback is only passed on to showFullAds and is not called here.
         */
        @JvmStatic
        suspend fun showFullAdsCoroutine(
            coreController: AdsController,
            activity: Activity?,
            screen: String,
            trackingScreen: String,
            showCallback: ShowCallback?
        ) {
            val context = WeakReference(activity).get()

            if (context == null) {
                AdsLogger.logDebug("CoreController_ showFullAds context null")
                coreController.handleShowFullAdsFail()
                return
            }

            if (coreController.isAnOtherAdsShowing()) {
                coreController.handleShowFullAdsFail()
                AdsLogger.logDebug("CoreController_ showFullAds block is ads showing")
                return
            }

            AdsLogger.logDebug("CoreController_ showFullAds tracking show FullAds")
            try {
                // A false result and an exception from UtilsAds.b() both end in the same
                // handleShowFullAdsFail().
                if (!UtilsAds.b()) {
                    AdsLogger.logDebug("CoreController_ showFullAds internet")
                    coreController.handleShowFullAdsFail()
                    return
                }
            } catch (e: Exception) {
                AdsLogger.logDebug(e.message.toString())
                coreController.handleShowFullAdsFail()
                return
            }

            var fullAdsDetails: FullAdsDetails? = null
            try {
                // Repository exceptions are swallowed, so fullAdsDetails stays null and the null
                // branch below reports the failure; a null mRepository leads to the same result.
                fullAdsDetails = coreController.mRepository?.findFullAdsDetailsByScreen(screen)
            } catch (_: Exception) {
            }

            fullAdsDetails?.also {
                try {
                    if (it.enableAds) {
                        coreController.getInterAdsController(activity)
                            ?.showFullAds(
                                context,
                                screen,
                                trackingScreen,
                                it,
                                showCallback
                            )
                    } else {
                        AdsLogger.logDebug("CoreController_ showFullAds ads disable")
                        coreController.handleShowFullAdsFail()
                    }
                } catch (e: Exception) {
                    AdsLogger.logDebug(e.message.toString())
                    coreController.handleShowFullAdsFail()
                }
            } ?: let {
                try {
                    AdsLogger.logDebug("CoreController_ showFullAds objsize null ")
                    coreController.handleShowFullAdsFail()
                } catch (e: Exception) {
                    AdsLogger.logDebug(e.message.toString())
                    coreController.handleShowFullAdsFail()
                }
            }
        }

        /**
         * Picks the first ad after start. The open ad is used when firstAdsType is OPEN_AD or when
         * isInterstitialAdReady(null, null) is false, and a tracking event is logged first.
         * Otherwise the screen-ads coroutine runs. The open-ad branch runs on Dispatchers.Main,
         * while the other branch uses the scope's default dispatcher.
         */
        @JvmStatic
        fun checkShowFullAds(
            coreController: AdsController,
            activity: Activity,
            fullAdsCallback: FullAdsCallback?
        ) {
            // Example: firstAdsType is not OPEN_AD but no interstitial is ready, so the second
            // operand is true and the open-ad branch is taken.
            val isShowAdsOpen = coreController.firstAdsType == FirstAdsType.OPEN_AD.value
                    || !coreController.isInterstitialAdReady(null, null)
            if (isShowAdsOpen) {
                AdsHelper.logTrackingEvent(
                    activity,
                    TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
                    "action_name" to "start_show_first_ads",
                    "action_type" to "show_open"
                )
                coreController.mConfigUiScope.launch(Dispatchers.Main) {
                    StartOpenAdsCoroutine(coreController, activity, fullAdsCallback)()
                }

            } else {
                AdsLogger.logDebug("CoreController_ checkShowFullAds1")
                coreController.mConfigUiScope.launch {
                    coreController.startScreenAdsCoroutine(activity, fullAdsCallback)
                }
            }
        }

        /**
         * Non-suspending full-screen entry point. Every failure path calls onAdsShowFail with an
         * SDKErrorCode and then handleShowFullAdsFail(). Success launches showFullAdsForScreen on
         * mConfigUiScope, and isForce only reaches that call.
         */
        @JvmStatic
        fun showFullAds(
            coreController: AdsController,
            activity: Activity?,
            screen: String,
            trackingScreen: String,
            isForce: Boolean,
            fullAdsCallback: FullAdsCallback?
        ) {
            val blockAdsTime = coreController.mBlockTimeShowAds
            val wrActivity = WeakReference(activity).get()
            // This is called before any check, so the caller always hears onAdsPreShow, even when
            // a fail code follows.
            fullAdsCallback?.onAdsPreShow()
            if (wrActivity == null) {
                AdsLogger.logDebug("CoreController_ showFullAds context null")
                fullAdsCallback?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
                coreController.handleShowFullAdsFail()
                return
            }

            if (coreController.isAnOtherAdsShowing()) {
                fullAdsCallback?.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
                coreController.handleShowFullAdsFail()
                AdsLogger.logDebug("CoreController_ showFullAds block is ads showing")
                return
            }

            AdsLogger.logDebug("CoreController_ showFullAds tracking show FullAds")
            val currentTime = System.currentTimeMillis()
            // Throttle check. With mBlockTimeShowAds at 30000 and the last full ad shown 10000 ms
            // ago, 10000 < 30000, so the result is SHOW_ADS_FAST. With mLastTimeShowFullAds at 0
            // the difference is huge and the check passes. START and START_CUSTOM screens skip
            // this check.
            val compareTimeShowAds = currentTime - coreController.mLastTimeShowFullAds
            if (screen != ScreenAds.START.value && screen != ScreenAds.START_CUSTOM.value) {
                if (compareTimeShowAds < blockAdsTime) {
                    fullAdsCallback?.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.code)
                    coreController.handleShowFullAdsFail()
                    AdsLogger.logDebug("CoreController_ showFullAds block time: $compareTimeShowAds")
                    return
                }
            }

            try {
                // When UtilsAds.b() returns false, the failure is reported with the USER_PREMIUM
                // code.
                if (UtilsAds.b()) {
                    // A mutable box records whether tryShowAds(null, null, false) returned true.
                    // It is filled in synchronously before the launch, so showFullAdsForScreen
                    // receives the settled value.
                    val stateShow = Ref.BooleanRef()
                    coreController.getInterAdsController(activity)?.also {
                        if (it.tryShowAds(null, null, false)) {
                            stateShow.element = true
                        }
                    }

                    coreController.mConfigUiScope.launch {
                        coreController.showFullAdsForScreen(
                            screen,
                            fullAdsCallback, isForce,
                            stateShow,
                            wrActivity, activity, trackingScreen
                        )
                    }
                } else {
                    fullAdsCallback?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
                    AdsLogger.logDebug("CoreController_ showFullAds error, cannot show")
                    coreController.handleShowFullAdsFail()
                }
            } catch (e: Exception) {
                fullAdsCallback?.onAdsShowFail(SDKErrorCode.RUNNING_EXCEPTION.code)
                AdsLogger.logDebug(e.message.toString())
                coreController.handleShowFullAdsFail()
            }
        }
    }

    /**
     * A null activity returns quietly without calling loadCallback. A null or GONE container
     * reports onAdsLoadFail, while INVISIBLE still passes. Otherwise loadBannerAdJob runs with
     * NORMAL_LAYOUT on the scope's default dispatcher.
     */
    fun showBannerAds(
        activity: Activity?, viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        loadCallback: LoadCallback?
    ) {
        val adsLayoutType = AdsLayoutType.NORMAL_LAYOUT
        if (activity == null) {
            return
        }
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.logDebug("CoreController_ handleShowBannerAdsType viewGroup not active")
            loadCallback?.onAdsLoadFail()
            return
        }

        mConfigUiScope.launch {
            loadBannerAdJob(
                this@AdsController,
                screen,
                activity,
                viewGroup,
                trackingScreen,
                adsLayoutType,
                loadCallback
            )
        }
    }

    /**
     * Loads a banner into viewGroup. The load is logged as START_LOAD, R.id.gi is shown and
     * R.id.gl and R.id.gk are hidden, and then bannerAdsCoroutine runs on Main. It receives
     * isForce, the HideViewOnFailure wrapper and the original callback.
     */
    fun loadBannerAds(
        activity: Activity?, viewGroup: ViewGroup?,
        screen: String, trackingScreen: String,
        isForce: Boolean,
        loadCallback: LoadCallback?
    ) {
        val weakReferenceActivity = WeakReference(activity).get()
        if (weakReferenceActivity == null) {
            loadCallback?.onAdsLoadFail()
            return
        }
        val loadCallbackWrapper = HideViewOnFailure(viewGroup, loadCallback)
        // When UtilsAds.f() is false, only the wrapper is invoked: no start event is logged and
        // the child views are left as they are.
        val isNetworkActive = UtilsAds.f()
        if (!isNetworkActive) {
            loadCallbackWrapper.invoke()
            return
        }

        AdsHelper.logAdEventWithCount(weakReferenceActivity,
            ActionAdsName.BANNER,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name",
            AdsScriptName.BANNER_NORMAL.value
        )
        val vNoNetwork = viewGroup?.findViewById<ViewGroup>(R.id.gl)
        val vSkeleton = viewGroup?.findViewById<ViewGroup>(R.id.gi)
        val vNativeAds = viewGroup?.findViewById<ViewGroup>(R.id.gk)
        vSkeleton?.visibility = View.VISIBLE
        vNoNetwork?.visibility = View.GONE
        vNativeAds?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            bannerAdsCoroutine(
                this@AdsController,
                screen,
                weakReferenceActivity,
                trackingScreen,
                viewGroup,
                loadCallbackWrapper,
                isForce,
                loadCallback
            )
        }
    }

    /**
     * Shows the shared loading dialog, creating it only when mDialogLoading is null. The dismiss
     * action, wrapped in ChainedActionLambda, is handed to the dialog when it can be shown. It
     * runs at once instead when activity is not an AppCompatActivity or when anything in the block
     * throws, including show().
     */
    fun showLoadingDialog(
        activity: Activity,
        onDismissCallback: () -> Any?
    ) {
        if (mDialogLoading == null) {
            mDialogLoading = LoadingDialogFragment().apply {
                arguments = Bundle()
            }
        }

        // Marks that the dialog has taken the callback, so the check below does not run it
        // directly as well.
        var isCalledCallback = false
        val onDismissCallbackLocal = ChainedActionLambda(this, onDismissCallback)

        runCatching {
            val appCompatActivity = activity as? AppCompatActivity
            val fragmentManager = appCompatActivity?.supportFragmentManager
            val dialogLoading = mDialogLoading

            if (fragmentManager != null && dialogLoading != null) {
                isCalledCallback = true
                dialogLoading.onDismissCallback = onDismissCallbackLocal
                dialogLoading.show(fragmentManager, null)
            }

            if (!isCalledCallback) {
                onDismissCallbackLocal.invoke()
            }
        }.exceptionOrNull()?.also {
            onDismissCallbackLocal.invoke()
        }

        mDialogLoading
    }



    /**
     * A null activity returns early. Otherwise the inter controller is always asked to load for
     * screenAds. Only for screens other than START and START_CUSTOM, and only when loadOtherFull
     * is true, ShowOtherFullAdsSuspend also runs on Main.
     */
    override fun loadInterstitialAds(
        activity: Activity?, screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String, loadOtherFull: Boolean,
        isAutoShow: Boolean
    ) {
        if (activity == null) return

        this.getInterAdsController(activity)
            ?.loadFullAds(
                activity,
                screenAds,
                trackingScreen
            )

        if (screenType != ScreenAds.START && screenType != ScreenAds.START_CUSTOM && loadOtherFull) {
            mConfigUiScope.launch(Dispatchers.Main) {
                ShowOtherFullAdsSuspend(this@AdsController, activity, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * A null activity skips loading; otherwise LoadRewardedAdsSuspend runs on Main.
     */
    override fun loadRewardedAds(activity: Activity?, screen: String) {
        if (activity == null) return

        mConfigUiScope.launch(Dispatchers.Main) {
            LoadRewardedAdsSuspend(this@AdsController, activity, screen)()
        }
    }

    /**
     * The app-open ad when the app comes back to the foreground (SDKLifecycleObserver.onResume):
     * shown on the current activity when the app is enabled, that activity is one the app
     * registered (activityClasses; any activity when none are registered), no app-open or other
     * ad is on screen and the user may see ads. showingAds stays set until the ad ends.
     */
    suspend fun loadAndShowOpenAdsInter(screen: String) {
        val app = AppContextHolder.getInstance()
        val activity = app.activityReference?.get() ?: return
        if (!app.enabled || activity.isFinishing || activity.isDestroyed) return
        if (app.activityClasses.isNotEmpty() && activity.javaClass !in app.activityClasses) return
        if (app.showingAds || isAnOtherAdsShowing() || !UtilsAds.canShowAds()) return
        // The flag is set before launching, so a second resume arriving meanwhile is stopped by
        // the showingAds check above.
        app.showingAds = true
        OpenAdsLauncher(
            this, activity, app.getConfig().timeout, screen, ResumeOpenAdsListener(app)
        ).launch()
    }

    /**
     * The exit ad (ExitFullAdsShower) on activity, for the screen's full-ads detail; listener hears
     * its end, or onAdsShowFail when the screen has no enabled detail.
     */
    fun showExitFullAds(activity: Activity, screenAds: ScreenAds, listener: ShowCallback?) {
        mConfigUiScope.launch(Dispatchers.Main) {
            ExitFullAdsShower(this@AdsController, screenAds, listener, activity, activity)()
        }
    }

    /**
     * Dismisses the shared dialog only if one was created. The fragment stays in mDialogLoading,
     * so the next showLoadingDialog reuses it.
     */
    fun hideLoadingDialog() {
        mDialogLoading?.dismissSafely()
    }

    /**
     * Posts DelayedShowRunnable to the main looper with a 500 ms delay, so it runs on the main
     * thread even when called from another thread.
     */
    fun showFullAdsDelayed(
        fragmentActivity: FragmentActivity, screen: String,
        fullAdsCallback: FullAdsCallback?
    ) {
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper)
            .postDelayed(
                DelayedShowRunnable(this, fragmentActivity, screen, fullAdsCallback),
                500
            )
    }

    /**
     * Goes through the companion showFullAds with isForce true. The context, other-ad, throttle
     * and UtilsAds.b() checks there still apply, because isForce only reaches
     * showFullAdsForScreen.
     */
    fun showFullAdsDefault(
        fragmentActivity: FragmentActivity, screen: String,
        trackingScreen: String,
        fullAdsCallback: FullAdsCallback?
    ) {
        showFullAds(
            coreController = this,
            activity = fragmentActivity,
            screen = screen,
            trackingScreen = trackingScreen,
            isForce = true,
            fullAdsCallback = fullAdsCallback
        )
    }

}
