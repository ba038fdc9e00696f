package com.meltato.android.sdk.model.dto;

/**
 * Where an ad is shown: at start, at a custom start, inside the app, or at a custom in-app place.
 */
public enum ScreenAds {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom");

    private final String value;

    ScreenAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
