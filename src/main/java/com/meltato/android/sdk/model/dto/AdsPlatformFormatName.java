/*
 * Each constant carries the lowercase text that getValue returns; interstitial, open and rewarded
 * formats are named differently here than in ActionAdsName.
 */
package com.meltato.android.sdk.model.dto;

/**
 * Ad format named in the revenue events.
 */
public enum AdsPlatformFormatName {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
    OPEN_AD("open_ad"),
    REWARDED_VIDEO("rewarded_video");

    private final String value;

    AdsPlatformFormatName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
