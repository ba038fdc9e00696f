/*
 * Maps each stage of an ad's load-and-show life, from start_load to close, to the lowercase text
 * that getValue returns for the tracking events.
 */
package com.meltato.android.sdk.model.dto;

/**
 * Outcome named in the ads tracking events.
 */
public enum StatusAdsResult {
    CLICKED("clicked"),
    CLOSE("close"),
    IMPRESSION("impression"),
    LOADED("loaded"),
    LOAD_FAIL("load_fail"),
    PRE_SHOW("pre_show"),
    SHOWED("showed"),
    SHOW_FAIL("show_fail"),
    START_LOAD("start_load");

    private final String value;

    StatusAdsResult(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
