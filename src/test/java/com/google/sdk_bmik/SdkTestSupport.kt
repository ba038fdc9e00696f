package com.google.sdk_bmik

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.core.AdsController
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.utils.UtilsAds
import com.wa.status.saver.downloadstatus.video.image.R
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The SDK keeps process-wide singletons; each test starts from none, on a device with Wi-Fi, and
 * with the ad configs of the defaults XML cached as the SDK caches them on start.
 */
object SdkTestSupport {
    private fun clearStatic(type: Class<*>, field: String) {
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }

    fun resetSdk() {
        clearStatic(AdsController::class.java, "instance")
        clearStatic(AppOpenController::class.java, "instance")
        AdsRepository.instance = null
        InterstitialAdsManager.instance = null
        RewardedManager.instance = null
        BannerAdsLoader.instance = null
        NativeAdsLoader.instance = null
        AdMobBannerAds.instance = null
        MaxInterstitialManager.INSTANCE = null
        PrefsManager.instance = null
        AdsPreferences.iapPackageCache = kotlin.Pair(0L, ArrayList<Any>())
    }

    /** Reports Wi-Fi as the active network, as a connected device does. */
    fun connectWifi() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // As the splash does: the network type is read once, which also gives UtilsAds its context.
        val holder = AppContextHolder.getInstance()
        holder.networkType = UtilsAds.g(holder)
        holder.isConnected = holder.networkType != SDKNetworkType.NotConnect
    }

    /**
     * The first activity also starts the SDK's own config start-up (ActivityLifecycleForwarder's
     * initAdsConfig: the remote-config fetch and the cache load); a test goes on once that has ended.
     */
    fun startActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get().also { settle() }
    }

    /** Runs the main looper until none of the SDK's config coroutines (mConfigUiScope) is still running. */
    fun settle() {
        val configJob = AdsController.getInstance().mConfigUiScope.coroutineContext[Job]!!
        idleUntil { configJob.children.none { it.isActive } && shadowOf(Looper.getMainLooper()).isIdle }
    }

    /**
     * Runs the main looper, its clock advancing 100 ms a step so that the SDK's delays and timers
     * elapse, until [done] holds (coroutines also run on IO threads meanwhile).
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The start-up cache load: configs read from Room, or from the defaults XML when none are stored. */
    fun cacheDefaultConfigs(activity: Activity) {
        runBlocking { AdsController.getInstance().loadCache(activity) }
    }

    /** The splash's initAdsConfig, then the wait for its config load (on IO) to give the interstitials their config. */
    fun initAds(controller: AdsController, activity: Activity, rewarded: Boolean = false) {
        controller.initAdsConfig(activity, rewarded)
        idleUntil { controller.getInterAdsController(activity)?.fullAdsDto != null }
    }
}
