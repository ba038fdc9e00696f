package app.core;

/**
 * Listener of a full-screen ad's show: ready, shown, show failed (with an SDKErrorCode code) and
 * dismissed. The int of ready/shown is the ad's type or priority as the showing manager reports it.
 */
public interface ShowCallback {
    void onAdReady(int adsType);

    void onAdsShowed(int adsType);

    void onAdsShowFail(int errorCode);

    void onAdsDismiss();
}
