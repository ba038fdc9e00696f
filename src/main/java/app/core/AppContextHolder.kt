package app.core

import com.meltato.android.sdk.core.CoreAdsApplication
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.meltato.android.sdk.model.dto.SDKNetworkType
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * The ads SDK's Application base as the app extends it: the process-wide instance, the current
 * activity, the activities the app registers, and the network state the splash screen records.
 */
abstract class AppContextHolder : CoreAdsApplication() {

    companion object {
        private lateinit var instance: AppContextHolder

        @JvmStatic
        fun getInstance(): AppContextHolder = instance
    }

    /**
     * The activity created or resumed last; cleared when that activity is destroyed.
     */
    @JvmField
    var activityReference: Reference<Activity>? = null

    @JvmField
    val activityClasses: ArrayList<Class<*>> = ArrayList()

    @JvmField
    var configured = false

    @JvmField
    var enabled = false

    var networkType: SDKNetworkType = SDKNetworkType.NotConnect

    /**
     * Whether the device has a network connection, as last recorded (by the splash screen or by a
     * NetworkStateCallback, which also tells the registered callbacks).
     */
    @JvmField
    var connected = false

    var isConnected: Boolean
        get() = connected
        set(value) {
            connected = value
        }

    @JvmField
    val callbacks: ArrayList<ConnectivityManager.NetworkCallback> = ArrayList()

    /**
     * True while an app-open ad started from this application is on screen.
     */
    @JvmField
    var showingAds = false

    /**
     * The SDK's billing core, started with the application: it restores the purchases and
     * subscriptions (J11) and the premium dialog buys remove_ads through it (J10). No licence key
     * is in the source, so a purchase made after a flow does not verify.
     */
    @JvmField
    var billingManager: BillingManager? = null

    fun getContext(): Context = this

    /**
     * How an app-open ad is shown: with the loading dialog first (isShowLoading), which stays up
     * for timeout ms before the ad.
     */
    class Config(
        @JvmField var isShowLoading: Boolean = true,
        @JvmField var timeout: Long = 1000L
    )

    private val config = Config()

    fun getConfig(): Config = config

    override fun onCreate() {
        instance = this
        super.onCreate()
        billingManager = BillingManager(this, null)
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityReference = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                activityReference = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activityReference?.get() === activity) {
                    activityReference = null
                }
            }
        })
    }
}
