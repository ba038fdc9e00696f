/*
 * Parses the JSON under "data_sdk_local" into default open-ad entries, stores them through the
 * controller's repository and records the time of the save in preferences.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class CacheDefaultOpenAds(
    private val controller: AdsManager,
    private val json: JSONObject?,
) {
    suspend fun run() {
        val list = try {
            val raw = json?.getString("data_sdk_local")?.trim()
            val type = object : TypeToken<ArrayList<OpenAdsDefaultDetails>>() {}.type
            (SDKDataHolder.getObject(raw, type) as ArrayList<OpenAdsDefaultDetails>? ?: arrayListOf())
        } catch (e: Throwable) {
            arrayListOf()
        }
        if (list.isEmpty()) return
        controller.mRepository?.saveOtherAdsList(list)
        val prefs = PrefsManager.instance ?: PrefsManager().also { PrefsManager.instance = it }
        prefs.putLong("key_time_call_open_default", System.currentTimeMillis())
        AdsLogger.logDebug("CoreController_ getDefaultXmlCustom insertOpen")
    }
}
