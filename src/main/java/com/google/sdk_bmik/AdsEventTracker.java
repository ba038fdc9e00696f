package com.google.sdk_bmik;

/**
 * Load, show and click tracking. Each method takes the same three strings in the same order.
 */
public interface AdsEventTracker {
    void trackLoadSuccess(String adsName, String scriptName, String screen);

    void trackLoadFail(String adsName, String scriptName, String screen);

    void trackShow(String adsName, String scriptName, String screen);

    void trackShowFail(String adsName, String scriptName, String screen);

    void trackClick(String adsName, String scriptName, String screen);
}
