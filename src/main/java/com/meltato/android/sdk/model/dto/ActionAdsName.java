/*
 * Each constant carries the lowercase text that getValue returns, and the tracking events use that
 * text instead of the constant's name.
 */
package com.meltato.android.sdk.model.dto;

/**
 * Ad format named in the ads tracking events.
 */
public enum ActionAdsName {
    BANNER("banner"),
    FULL("full"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    OPEN("open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded_interstitial");

    private final String value;

    ActionAdsName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
