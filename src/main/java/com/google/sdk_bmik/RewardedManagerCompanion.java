package com.google.sdk_bmik;

/**
 * The companion object of RewardedManager; it holds no state of its own (the shared instance is
 * RewardedManager.instance).
 */
public final class RewardedManagerCompanion {
}
