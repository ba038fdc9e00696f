package com.google.sdk_bmik;

/**
 * Listener of a MAX interstitial load: loaded or failed, with the network, tracking screen and
 * script name of the load.
 */
public interface AdsMarker {
    void onLoadSuccess(String adsName, String trackingScreen, String adsId);

    void onLoadFailure(String adsName, String trackingScreen, String adsId);
}
