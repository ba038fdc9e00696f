package com.google.sdk_bmik;

/**
 * Load and show events of a full-screen ad: load started, loaded, load failed, show failed and
 * dismissed. Each method takes the same three strings in the same order.
 */
public interface AdsEventTracker {
    void trackShowFailed(String adsName, String scriptName, String screen);

    void trackLoadStart(String adsName, String scriptName, String screen);

    void trackLoadFailed(String adsName, String scriptName, String screen);

    void trackLoaded(String adsName, String scriptName, String screen);

    void trackDismiss(String adsName, String scriptName, String screen);
}
