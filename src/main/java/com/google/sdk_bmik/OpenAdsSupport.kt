package com.google.sdk_bmik

/**
 * Whether app-open ads through AppLovin MAX can be used: true when the MAX app-open ad class is
 * present in the app.
 */
object OpenAdsSupport {
    @JvmStatic
    fun isAvailable(): Boolean =
        runCatching { Class.forName("com.applovin.mediation.ads.MaxAppOpenAd") }.isSuccess
}
