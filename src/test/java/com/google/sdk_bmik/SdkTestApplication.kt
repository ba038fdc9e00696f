package com.google.sdk_bmik

import app.core.AdsController
import app.core.AppContextHolder
import java.lang.reflect.Method
import kotlinx.coroutines.cancelChildren
import org.robolectric.TestLifecycleApplication

/**
 * The app's Application as the ads SDK sees it: an AppContextHolder, so CoreAdsApplication's
 * start-up runs in onCreate. Like the app's App, it adds nothing in the two hooks.
 */
class SdkTestApplication : AppContextHolder(), TestLifecycleApplication {
    override fun onCreate() {
        // The SDK's singletons outlive one test's Application; each test starts without them.
        SdkTestSupport.resetSdk()
        super.onCreate()
    }

    override fun beforeTest(method: Method) {
    }

    override fun prepareTest(test: Any) {
    }

    /**
     * No SDK coroutine of a test outlives it to write into the next test's singletons: those still
     * running (a banner's refresh loop runs as long as its screen) are cancelled and run to their end.
     */
    override fun afterTest(method: Method) {
        AdsController.getInstance().mConfigUiScope.coroutineContext.cancelChildren()
        SdkTestSupport.settle()
    }

    override fun initSubclassConfig() {
    }

    override fun onAppForeground() {
    }
}
