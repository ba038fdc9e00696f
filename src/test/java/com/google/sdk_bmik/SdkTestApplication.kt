package com.google.sdk_bmik

import app.core.AppContextHolder

/**
 * The app's Application as the ads SDK sees it: an AppContextHolder, so CoreAdsApplication's
 * start-up runs in onCreate. Like the app's App, it adds nothing in the two hooks.
 */
class SdkTestApplication : AppContextHolder() {
    override fun onCreate() {
        // The SDK's singletons outlive one test's Application; each test starts without them.
        SdkTestSupport.resetSdk()
        super.onCreate()
    }

    override fun initSubclassConfig() {
    }

    override fun onAppForeground() {
    }
}
