/*
 * Abstract application base that starts the ad, attribution and analytics libraries in a fixed
 * order when the process starts, then hands over to the subclass and the ads controller. onCreate
 * first gives each secondary process its own WebView data directory. initAdsApplicationSdk then
 * registers a process-lifecycle observer, which reaches back into onAppForeground through the
 * inner AppLifecycleCallback, prepares the shared PrefsManager, starts Adjust and installs an
 * activity lifecycle forwarder. After that, Firebase user properties are set and AppLovin starts,
 * either at once or ten seconds later, depending on a stored first-launch flag. Last come
 * initSubclassConfig and AdsController.initConfig.
 */
package com.meltato.android.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner

import app.core.AdsController
import ads.sdk.internal.AppTracker
import ads.sdk.internal.BaseApplication
import ads.sdk.internal.LifecycleCallbacks

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.meltato.android.sdk.listener.SDKLifecycleObserver
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.sdk_bmik.ActivityLifecycleForwarder
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.AppLovinInitializer
import com.google.sdk_bmik.PrefsManager

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class CoreAdsApplication : BaseApplication() {

    /**
     * Computed once, on first use. The manufacturer is added only when the model does not already
     * start with it. For example, "samsung" and "samsung SM-G991B" give "Samsung SM-G991B", while
     * "Google" and "Pixel 7" give "Google Pixel 7"; the model keeps its own case in the second
     * form.
     */
    private val deviceModel by lazy {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.startsWith(manufacturer, ignoreCase = true)) {
            capitalizeWords(model)
        } else {
            capitalizeWords(manufacturer) + " " + model
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        @JvmStatic
        fun capitalizeWords(str: String?): String? {
            if (TextUtils.isEmpty(str)) return str
            val arr = str?.toCharArray() ?: return null
            var capitalizeNext = true
            val phrase = StringBuilder()
            try {
                for (c in arr) {
                    if (capitalizeNext && Character.isLetter(c)) {
                        phrase.append(Character.toUpperCase(c))
                        capitalizeNext = false
                    } else {
                        if (Character.isWhitespace(c)) {
                            capitalizeNext = true
                        }
                        phrase.append(c)
                    }
                }
            } catch (ex: Exception) {
            }
            return phrase.toString()
        }
    }

    init {
        HashMap<Any, Any>()
    }

    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    var initialized = false
    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Handed to SDKLifecycleObserver, which casts it back to reach this application.
     */
    @JvmField
    val lifecycleCallback = AppLifecycleCallback()
    @JvmField
    val activityCallbacks: ArrayList<Application.ActivityLifecycleCallbacks> = ArrayList()
    @JvmField
    var debugMode = false
    abstract fun initSubclassConfig()
    abstract fun onAppForeground()

    // Gives lifecycle observers access to the owning application.
    inner class AppLifecycleCallback : LifecycleCallbacks {
        val application: CoreAdsApplication
            get() = this@CoreAdsApplication
    }

    override fun onCreate() {
        super.onCreate()
        AdsLogger.logDebug("start Init")
        runCatching {
            // Application.getProcessName needs API 28. The main process, whose name equals the
            // package, keeps the default directory. runCatching absorbs the exception that
            // setDataDirectorySuffix throws once WebView is already in use in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()

                if (processName != null) {
                    if (packageName != processName) WebView.setDataDirectorySuffix(processName)
                }
            }
        }
        // Registers the lifecycle observer and initializes PrefsManager, which the code below
        // reads.
        initAdsApplicationSdk(this, debugMode)
        // Forces the holder's initialization.
        SDKDataHolder
        runCatching {
            System.loadLibrary("nativelib")
        }
        runCatching {
            MobileAds.initialize(this) { }
        }
        Firebase.initialize(context = this)
        FirebaseAnalytics.getInstance(this)
            .setUserProperty("model_device", deviceModel)
        FirebaseAnalytics.getInstance(this).setUserProperty(
            TrackingEventName.SDK_VERSION.value, "2.2.16"
        )
        val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
        // The flag is false only until the first launch has run, since it is written
        // unconditionally below.
        val isInitSDK = prefs.getBoolean("key_first_init_app", false)
        if (isInitSDK) {
            AppLovinInitializer.instance.initSdk(this)
        } else {
            // On that first launch, AppLovin starts 10000 ms later on the main thread; later
            // launches start it at once.
            Handler(Looper.getMainLooper()).postDelayed({
                AppLovinInitializer.instance.initSdk(this)
            }, 10000L)
        }
        prefs.putBoolean("key_first_init_app", true)
        // Runs after the shared libraries are started and before AdsController.initConfig.
        initSubclassConfig()

        if ("".isNotBlank()) {
            AppTracker.getInstance().start(this)
        }

        AdsController.getInstance().initConfig(this)
        runCatching {
            UUID.randomUUID().toString()
        }
    }

    @Keep
    private fun initAdsApplicationSdk(context: Context, debugLog: Boolean) {
        debugMode = debugLog
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            SDKLifecycleObserver(callback = lifecycleCallback)
        )
        // Creates the shared instance if none exists yet, so onCreate later reuses this
        // initialized one.
        val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
        prefs.init(context)
        val adjustConfig = AdjustConfig(
            context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        adjustConfig.setOnAttributionChangedListener { attribution ->
        }
        Adjust.onCreate(adjustConfig)
        // Receives the callbacks for every activity in the application.
        val lifecycleForwarder = ActivityLifecycleForwarder(this, debugLog)
        registerActivityLifecycleCallbacks(lifecycleForwarder)
    }
}
