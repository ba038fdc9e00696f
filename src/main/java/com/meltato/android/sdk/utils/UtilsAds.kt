package com.meltato.android.sdk.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import com.google.sdk_bmik.AdsPreferences
import com.google.sdk_bmik.PrefsManager
import com.meltato.android.sdk.model.dto.SDKNetworkType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Premium, network and small conversion helpers of the ads SDK. A user who bought a remove-ads
 * product gets no ads: a() (may load) and b() (may show) are false for them.
 */
object UtilsAds {

    private var appContext: Context? = null

    private fun context(): Context? = appContext

    /**
     * True when a remove-ads product is recorded as purchased, unless remote config disabled
     * premium ("ADS_KEY_DISABLE_PREMIUM").
     */
    @JvmStatic
    fun isPremiumUser(): Boolean = runCatching {
        val prefs = PrefsManager.instance
        prefs != null && !prefs.getBoolean("ADS_KEY_DISABLE_PREMIUM", false) && prefs.hasRemovingProductPurchased()
    }.getOrDefault(false)

    @JvmStatic
    fun a(): Boolean = !isPremiumUser()

    @JvmStatic
    fun b(): Boolean = !isPremiumUser()

    @JvmStatic
    fun canLoadAds(): Boolean = a()

    @JvmStatic
    fun canShowAds(): Boolean = b()

    @JvmStatic
    fun isEnableAds(): Boolean = a()

    @JvmStatic
    fun isAdsEnabled(): Boolean = a()

    @JvmStatic
    fun isNotPremiumUser(): Boolean = !isPremiumUser()

    /**
     * Premium users are not asked to rate the app after an ad.
     */
    @JvmStatic
    fun h(): Boolean = isPremiumUser()

    /**
     * True when ads may load and the device has a network.
     */
    @JvmStatic
    fun hasNoInternetAndPurchase(): Boolean = f() && a()

    /**
     * True when the device has a connected network; false until a context was given through g,
     * initWithActivity or load.
     */
    @JvmStatic
    fun f(): Boolean {
        val ctx = context() ?: return false
        return g(ctx) != SDKNetworkType.NotConnect
    }

    @JvmStatic
    fun g(context: Context): SDKNetworkType {
        appContext = context.applicationContext ?: context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return SDKNetworkType.NotConnect
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return SDKNetworkType.NotConnect
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.Wifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.Mobile
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> SDKNetworkType.Wifi
            else -> SDKNetworkType.NotConnect
        }
    }

    /**
     * Converts a height in dp to pixels of the context's display.
     */
    @JvmStatic
    fun c(value: Int, context: Context): Int = dpToPx(value, context)

    @JvmStatic
    fun dpToPx(value: Int, context: Context): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun initWithActivity(activity: Activity): Boolean {
        appContext = activity.applicationContext
        return a()
    }

    @JvmStatic
    fun load(activity: Activity): Boolean = initWithActivity(activity)

    @JvmStatic
    fun getCurrentTime(): String = getStringDate()

    @JvmStatic
    fun getStringDate(): String = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())

    /**
     * A JSON string list stored under key by the remote config; empty when absent or malformed.
     */
    @JvmStatic
    fun getStringList(key: String): ArrayList<String> = runCatching {
        val json = AdsPreferences.getString(key, "")
        if (json.isBlank()) ArrayList() else ArrayList(Gson().fromJson(json, Array<String>::class.java).toList())
    }.getOrDefault(ArrayList())

    @JvmStatic
    fun getProductIds(key: String): ArrayList<String> = getStringList(key)
}
