package com.google.sdk_bmik;

/**
 * The companion object of InterstitialAdsManager; it holds no state of its own (the shared
 * instance is InterstitialAdsManager.instance).
 */
public final class InterAdsHelper {
}
