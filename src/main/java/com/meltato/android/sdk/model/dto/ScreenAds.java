package com.meltato.android.sdk.model.dto;

/**
 * Where an ad is shown: at start, at a custom start, or inside the app.
 */
public enum ScreenAds {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app");

    private final String value;

    ScreenAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
