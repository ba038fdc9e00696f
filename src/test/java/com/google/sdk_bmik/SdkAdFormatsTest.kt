package com.google.sdk_bmik

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AdsController
import app.core.AppContextHolder
import app.core.LoadCallback
import app.core.OptionsDialog
import ads.sdk.core.ShowAdsListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.meltato.android.sdk.listener.SDKLifecycleObserver
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.ScreenAds
import com.valsanor.statussaver.ui.activity.ExitActivity
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkTestApplication::class)
class SdkAdFormatsTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var controller: AdsController

    /** The app's state once the splash has run: network known, configs cached, loaders set up. */
    @Before
    fun startApp() {
        SdkTestSupport.connectWifi()
        activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        controller = AdsController.getInstance()
        // The remote-config fetch (the stand-in serves the defaults) is awaited, as it resets values.
        var fetched = false
        controller.onDataGetSuccessListener = { fetched = true }
        SdkTestSupport.initAds(controller, activity, true)
        SdkTestSupport.idleUntil { fetched }
    }

    /** One of the app's `qh` ad containers (layout ads_container_layout), on screen. */
    private fun adsContainer(): ViewGroup {
        val root = activity.findViewById<FrameLayout>(android.R.id.content)
        return LayoutInflater.from(activity).inflate(R.layout.ads_container_layout, root, false)
            .also { root.addView(it) } as ViewGroup
    }

    private class RecordingLoadCallback : LoadCallback() {
        val events = mutableListOf<String>()
        override fun onAdsLoaded() { events += "loaded" }
        override fun onAdsLoadFail() { events += "fail" }
    }

    /** Coming back to the foreground shows the app-open ad on the current activity. */
    @Test
    fun openAdShowsWhenTheAppResumes() {
        val app = AppContextHolder.getInstance()
        app.enabled = true
        SdkTestSupport.idleUntil { controller.openAdsController?.isAdAvailable() == true }
        SDKLifecycleObserver(app.lifecycleCallback).onResume(ProcessLifecycleOwner.get())
        SdkTestSupport.idleUntil { controller.mLastTimeShowOpenAds > 0 && !app.showingAds }
        assertTrue("the open ad was shown and dismissed", controller.mLastTimeShowOpenAds > 0)
    }

    /** A banner screen (message_detail, as MessageDetailFragment calls it) loads an AdMob banner into the container. */
    @Test
    fun bannerLoadsIntoTheAppsContainer() {
        val container = adsContainer()
        val callback = RecordingLoadCallback()
        controller.showBannerAds(activity, container, "message_detail", "message_detail", callback)
        SdkTestSupport.idleUntil { callback.events.isNotEmpty() }
        assertEquals(listOf("loaded"), callback.events)
        val banner = container.findViewById<ViewGroup>(R.id.gi)
        assertEquals(android.view.View.VISIBLE, banner.visibility)
    }

    /** Collapsible: a banner screen configured as collapsible loads AdMob's collapsible banner. */
    @Test
    @Config(shadows = [RecordingTrackerShadows.ShadowAnalytics::class])
    fun collapsibleBannerScreenLoadsTheCollapsibleBanner() {
        val dao = AdsRepository.instance!!.commonFileDao as AdsDatabaseDao
        dao.database.openHelper.writableDatabase
            .execSQL("UPDATE banner_ads_dto SET isCollapseBanner = 1 WHERE screenName = 'message_detail'")
        val callback = RecordingLoadCallback()
        controller.showBannerAds(activity, adsContainer(), "message_detail", "message_detail", callback)
        SdkTestSupport.idleUntil { callback.events.isNotEmpty() }
        assertEquals(listOf("loaded"), callback.events)
        assertTrue(RecordingTrackerShadows.analyticsParams.any { params ->
            params?.keySet()?.any { params.get(it) == "banner_admob_collapsible" } == true
        })
    }

    /** A native screen (detail_sticker, as StickerDetailFragment calls it) loads an AdMob native ad. */
    @Test
    fun nativeAdLoadsIntoTheAppsContainer() {
        val container = adsContainer()
        val callback = RecordingLoadCallback()
        controller.showBannerAds(activity, container, "detail_sticker", "detail_sticker", callback)
        SdkTestSupport.idleUntil { callback.events.isNotEmpty() }
        assertEquals(listOf("loaded"), callback.events)
        assertEquals(android.view.View.VISIBLE, container.findViewById<ViewGroup>(R.id.gk).visibility)
    }

    /** A rewarded ad is loaded for its screen, shown, and the reward reaches the listener. */
    @Test
    fun rewardedAdLoadsShowsAndRewards() {
        controller.loadRewardedAds(activity, "sticker")
        val rewarded = controller.getRewardAdsController(activity)!!
        SdkTestSupport.idleUntil { rewarded.rewardedAd != null }
        val rewards = mutableListOf<RewardItem>()
        rewarded.showRewardedAd(activity, "sticker", "sticker", ShowAdsListener { rewards += it })
        SdkTestSupport.idleUntil { rewards.isNotEmpty() }
        assertEquals(1, rewards.size)
    }

    /** The exit dialog's Exit shows the exit interstitial (its tracking names it), then opens the exit screen. */
    @Test
    @Config(shadows = [RecordingTrackerShadows.ShadowAnalytics::class])
    fun exitDialogShowsTheExitInterstitialThenTheExitScreen() {
        controller.loadInterstitialAds(activity, ScreenAds.IN_APP.value)
        SdkTestSupport.idleUntil { controller.getInterAdsController(activity)!!.adMobAd != null }
        val dialog = OptionsDialog()
        dialog.showDialog(activity.supportFragmentManager)
        SdkTestSupport.idleUntil { dialog.dialog != null }
        dialog.requireDialog().findViewById<View>(R.id.kf).performClick()
        var exit: Intent? = null
        SdkTestSupport.idleUntil { shadowOf(activity).nextStartedActivity?.also { exit = it } != null }
        assertEquals(ExitActivity::class.java.name, exit!!.component!!.className)
        assertTrue(RecordingTrackerShadows.analyticsParams.any { params ->
            params?.keySet()?.any { params.get(it) == AdsScriptName.INTERSTITIAL_EXIT_NORMAL.value } == true
        })
    }

    /** An update_app_config whose minVersionCode is above the app's version code opens the update dialog. */
    @Test
    @Config(shadows = [UpdateRequiredRemoteConfig::class])
    fun updateAppCheckShowsTheDialogWhenANewerVersionIsRequired() {
        var result: Boolean? = null
        controller.checkUpdateApp(activity) { result = it }
        SdkTestSupport.idleUntil { result != null }
        assertEquals(true, result)
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull { it is AdsDialogFragment })
    }
}

/** Remote config whose update_app_config asks for a newer version than the app's (the stand-in serves none). */
@Implements(FirebaseRemoteConfig::class)
class UpdateRequiredRemoteConfig {
    @Implementation
    fun getString(key: String): String =
        if (key == "update_app_config") "{\"minVersionCode\":1000000,\"forceUpdateApp\":false,\"directLink\":\"https://play.google.com/\"}" else ""
}
