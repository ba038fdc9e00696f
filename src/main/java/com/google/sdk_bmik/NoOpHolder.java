package com.google.sdk_bmik;

/**
 * The companion object of AdMobBannerAds; it holds no state of its own (the shared instance is
 * AdMobBannerAds.instance).
 */
public final class NoOpHolder {
}
