package com.google.sdk_bmik

import android.content.Context
import app.core.AppContextHolder
import app.core.logMessage
import com.google.android.gms.tasks.Task
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

abstract class AdsManager {

    private val mConfigUiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var mEnableHandleActivityAds = false
    private var mContainAdActivity: ArrayList<String> = arrayListOf()
    private var isInitXml = false
    private var interLoadingDialog: InterLoadingDialog? = null

    // True when the current activity is one of the configured activities that show their own ads.
    val isOtherAdsShowing: Boolean
        get() {
            val activityName =
                AppContextHolder.instance.currentState().activityRef?.get()?.javaClass?.name
            logMessage(
                "CoreController_ OtherAdsShowing,containAdsActivity name=",
                activityName
            )
            // Missing activity or disabled handling always gives false.
            if (activityName.isNullOrBlank() || !mEnableHandleActivityAds) {
                return false
            }
            // Matches the fully qualified class name, ignoring case.
            return mContainAdActivity.find { activityName.equals(it, true) } != null
        }

    suspend fun loadDefaultXml(
        context: Context,
        response: JSONObject?
    ) {
        logDebug("getDefaultXmlCustom running")
        if (isInitXml) {
            logDebug("getDefaultXmlCustom has inited")
            return
        }

        // A non-null response is used as given; only when it is null is the default config read,
        // off the main thread.
        val defaultJsonObject = response ?: withContext(Dispatchers.IO) {
            DefaultConfigLoader.loadDefaultConfig(context)
        }
        // The flag is set before caching finishes, so a later call returns early even while
        // caching is still running on the Default dispatcher.
        isInitXml = true
        withContext(Dispatchers.Default) {
            CacheDefaultOpenAds.cacheDefault(
                defaultJsonObject
            )
        }
        logDebug("getDefaultXmlCustom done")
    }

    private fun onConfigTaskComplete(
        activity: Context,
        task: Task<*>
    ) {
        // A failed task creates no ads.
        if (task.isSuccessful) {
            mConfigUiScope.launch(Dispatchers.Main) {
                RunInitAdsOnIoCoroutine.createAds(
                    activity
                )
            }
        }
    }

}
