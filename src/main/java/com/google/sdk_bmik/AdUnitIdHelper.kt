package com.google.sdk_bmik

/**
 * Ad unit ids of the backup ads. The build carries no ids of its own, so the id an AdsManager
 * default names is used as given (trimmed); remote config replaces it with the configured one.
 */
object AdUnitIdHelper {
    @JvmStatic
    fun getAdUnitId(placeholder: String): String = placeholder.trim()
}
