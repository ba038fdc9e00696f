package com.google.sdk_bmik;

/**
 * Listener of an app-open ad's show: shown (with the ad's type), show failed (with an
 * SDKErrorCode code) and dismissed.
 */
public interface AdsCallback3 {
    void onAdsShowed(int adsType);

    void onAdsShowFail(int errorCode);

    void onAdsDismiss();
}
