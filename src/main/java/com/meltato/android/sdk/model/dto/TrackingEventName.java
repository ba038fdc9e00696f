/*
 * Gives each tracking event or user property a fixed snake_case text through getValue; renaming a
 * constant leaves the sent text unchanged, while editing its string changes what is sent.
 */
package com.meltato.android.sdk.model.dto;

/**
 * Names of the SDK tracking events and user properties.
 */
public enum TrackingEventName {
    AD_TRACK("ad_track"),
    FLOW_CUSTOM_FIRST_ADS_INTER("flow_custom_first_ads_inter"),
    FLOW_IN_APP("flow_in_app"),
    FLOW_START("flow_start"),
    PURCHASE_SDK_EVENT("purchase_sdk_event"),
    SDK_VERSION("sdk_version"),
    START_APP_TIME("start_app_time"),
    TIME_TRACK_OPEN_AD("time_track_open_ad");

    private final String value;

    TrackingEventName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
