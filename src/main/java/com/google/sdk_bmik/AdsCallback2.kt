package com.google.sdk_bmik

/**
 * Result of loading one banner or native ad (or one floor of a list): loaded or failed. The flag
 * is passed through unchanged by the forwarding listeners; callers that have none pass false.
 */
interface AdsCallback2 {
    fun onAdsLoaded(isLoaded: Boolean = false)

    fun onAdsLoadFail(isLoaded: Boolean = false)
}
