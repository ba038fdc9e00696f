/*
 * Script names are constants whose getValue text is the constant name in lowercase. Most values
 * read as format, then network, then a variant such as normal, backup, bid or floor. Each load
 * branch passes its own constant, so two branches that load the same unit still stay apart in the
 * events.
 */
package com.meltato.android.sdk.model.dto;

/**
 * Which load or show script an ads event comes from.
 */
public enum AdsScriptName {
    BANNER_ADMANAGER_NORMAL("banner_admanager_normal"),
    BANNER_ADMOB_COLLAPSIBLE("banner_admob_collapsible"),
    BANNER_ADMOB_NORMAL("banner_admob_normal"),
    BANNER_IRON_NORMAL("banner_iron_normal"),
    BANNER_MAX_NORMAL("banner_max_normal"),
    /**
     * BANNER_NORMAL, like INTERSTITIAL_EXIT_NORMAL and INTERSTITIAL_START_NORMAL, names no
     * network, unlike its neighbours.
     */
    BANNER_NORMAL("banner_normal"),
    INTERSTITIAL_ADMANAGER_CUSTOM_NORMAL("interstitial_admanager_custom_normal"),
    INTERSTITIAL_ADMANAGER_INAPP_NORMAL("interstitial_admanager_inapp_normal"),
    INTERSTITIAL_ADMANAGER_START_NORMAL("interstitial_admanager_start_normal"),
    INTERSTITIAL_ADMOB_CUSTOM_NORMAL("interstitial_admob_custom_normal"),
    INTERSTITIAL_ADMOB_DEFAULT_NORMAL("interstitial_admob_default_normal"),
    INTERSTITIAL_ADMOB_FLOOR("interstitial_admob_floor"),
    INTERSTITIAL_ADMOB_INAPP_NORMAL("interstitial_admob_inapp_normal"),
    INTERSTITIAL_ADMOB_MEDIATION("interstitial_admob_mediation"),
    INTERSTITIAL_ADMOB_START_NORMAL("interstitial_admob_start_normal"),
    INTERSTITIAL_EXIT_NORMAL("interstitial_exit_normal"),
    INTERSTITIAL_IRON_CUSTOM_NORMAL("interstitial_iron_custom_normal"),
    INTERSTITIAL_IRON_INAPP_NORMAL("interstitial_iron_inapp_normal"),
    INTERSTITIAL_IRON_START_NORMAL("interstitial_iron_start_normal"),
    INTERSTITIAL_MAX_CUSTOM_NORMAL("interstitial_max_custom_normal"),
    INTERSTITIAL_MAX_INAPP_NORMAL("interstitial_max_inapp_normal"),
    INTERSTITIAL_MAX_START_NORMAL("interstitial_max_start_normal"),
    INTERSTITIAL_START_NORMAL("interstitial_start_normal"),
    NATIVE_ADMANAGER_NORMAL("native_admanager_normal"),
    NATIVE_ADMOB_NORMAL("native_admob_normal"),
    NATIVE_CUSTOM_ADMANAGER_BACKUP("native_custom_admanager_backup"),
    /**
     * The native-banner Ad Manager load in NativeBannerAdsLoader tags its events with this normal
     * custom script.
     */
    NATIVE_CUSTOM_ADMANAGER_NORMAL("native_custom_admanager_normal"),
    NATIVE_CUSTOM_ADMOB_NORMAL("native_custom_admob_normal"),
    NATIVE_FULL_ADMOB_NORMAL("native_full_admob_normal"),
    NATIVE_MAX_NORMAL("native_max_normal"),
    OPEN_ADMOB_DEFAULT_NORMAL("open_admob_default_normal"),
    OPEN_ADMOB_INAPP_BID1("open_admob_inapp_bid1"),
    OPEN_ADMOB_INAPP_BID2("open_admob_inapp_bid2"),
    OPEN_ADMOB_INAPP_NORMAL("open_admob_inapp_normal"),
    OPEN_ADMOB_START_BID1("open_admob_start_bid1"),
    OPEN_ADMOB_START_BID2("open_admob_start_bid2"),
    OPEN_ADMOB_START_NORMAL("open_admob_start_normal"),
    OPEN_MAX_NORMAL("open_max_normal"),
    REWARDED_ADMANAGER_BACKUP("rewarded_admanager_backup"),
    REWARDED_ADMANAGER_INTERSTITIAL("rewarded_admanager_interstitial"),
    REWARDED_ADMANAGER_NORMAL("rewarded_admanager_normal"),
    /**
     * This tags the backup unit that LoadRewardedAdsSuspend loads when a screen has no enabled
     * rewarded entry.
     */
    REWARDED_ADMOB_BACKUP("rewarded_admob_backup"),
    REWARDED_ADMOB_DEFAULT_INTERSTITIAL("rewarded_admob_default_interstitial"),
    /**
     * An AdMob rewarded entry of type REWARD_INTERSTITIAL_AD is tagged with this script; any other
     * AdMob rewarded type gets REWARDED_ADMOB_NORMAL.
     */
    REWARDED_ADMOB_INTERSTITIAL("rewarded_admob_interstitial"),
    REWARDED_ADMOB_NORMAL("rewarded_admob_normal"),
    REWARDED_IRON_NORMAL("rewarded_iron_normal"),
    SHOW_OPEN_ADMOB_BID("show_open_admob_bid"),
    SHOW_OPEN_ADMOB_NORMAL("show_open_admob_normal");

    /**
     * Fixed at construction with no setter, so each constant's text cannot change while the app
     * runs.
     */
    private final String value;

    AdsScriptName(String value) {
        this.value = value;
    }

    /**
     * Callers must use this text and not name(), because the two differ in case: BANNER_NORMAL
     * gives banner_normal.
     */
    public final String getValue() {
        return this.value;
    }
}
