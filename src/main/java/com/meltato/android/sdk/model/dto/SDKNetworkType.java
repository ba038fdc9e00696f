package com.meltato.android.sdk.model.dto;

/**
 * The device's network as UtilsAds sees it.
 */
public enum SDKNetworkType {
    Wifi,
    Mobile,
    NotConnect;

    /**
     * The type as the start-up tracking reports it.
     */
    public final String getNetworkType() {
        return name();
    }
}
