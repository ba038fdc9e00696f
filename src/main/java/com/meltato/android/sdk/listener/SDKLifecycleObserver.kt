/*
 * Passes process-wide lifecycle events to the owning application and the ads controller; only
 * onStart and onResume act. onStart calls onAppForeground. onResume refreshes remote config and
 * then launches loading of the open-app ad.
 */
package com.meltato.android.sdk.listener

import app.core.AdsController
import androidx.lifecycle.DefaultLifecycleObserver as AppLifecycleObserver
import ads.sdk.internal.LifecycleCallbacks
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import com.meltato.android.sdk.core.CoreAdsApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SDKLifecycleObserver(
    callback: CoreAdsApplication.AppLifecycleCallback
) : AppLifecycleObserver {
    /**
     * Typed as the interface, but the constructor accepts only AppLifecycleCallback, so the casts
     * below cannot fail.
     */
    @JvmField
    val callback: LifecycleCallbacks = callback

    override fun onCreate(owner: LifecycleHost) {
    }

    override fun onResume(owner: LifecycleHost) {
        val context = (callback as CoreAdsApplication.AppLifecycleCallback).application
        // A failure here does not stop the ad launch that follows.
        runCatching {
            AdsController.getInstance().checkUpdateRemoteConfig(context.applicationContext, 600000L)
        }
        val controller = AdsController.getInstance()
        controller.mConfigUiScope.launch(Dispatchers.Main) {
            controller.loadAndShowOpenAdsInter("in_app")
        }
    }

    override fun onPause(owner: LifecycleHost) {
    }

    override fun onDestroy(owner: LifecycleHost) {
    }

    override fun onStart(owner: LifecycleHost) {
        (callback as CoreAdsApplication.AppLifecycleCallback).application.onAppForeground()
    }

    override fun onStop(owner: LifecycleHost) {
    }
}
