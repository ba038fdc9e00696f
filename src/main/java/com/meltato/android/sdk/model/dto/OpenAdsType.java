package com.meltato.android.sdk.model.dto;

/**
 * How several open-ads units are loaded; compared with the loadMode strings of the config.
 */
public enum OpenAdsType {
    NORMAL("normal"),
    PARALLEL("parallel"),
    SEQUENTIALLY("sequentially");

    private final String value;

    OpenAdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
