package com.meltato.android.sdk.model.dto;

/**
 * What the tracked ads event did: load or show.
 */
public enum ActionWithAds {
    LOAD_ADS("load_ads"),
    SHOW_ADS("show_ads");

    private final String value;

    ActionWithAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
