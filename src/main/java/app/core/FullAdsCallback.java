package app.core;

/**
 * The app's callback for a full-screen ad: each event is optional, so a caller overrides only the
 * ones it reacts to (usually dismiss and show failure). onAdsPreShow comes before any check.
 */
public abstract class FullAdsCallback implements ShowCallback {
    public void onAdsPreShow() {
    }

    @Override
    public void onAdReady(int adsType) {
    }

    @Override
    public void onAdsShowed(int adsType) {
    }

    @Override
    public void onAdsShowFail(int errorCode) {
    }

    @Override
    public void onAdsDismiss() {
    }
}
