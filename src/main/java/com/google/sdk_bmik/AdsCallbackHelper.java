/*
 * Static forwards that turn a Java call carrying an explicit presence mask into one AdsCallback2
 * call, so Java code can leave the flag out. Each method resolves the flag through value and then
 * calls a single callback method. The method's own body, not any argument, decides which of the
 * two callback methods runs. A null callback throws NullPointerException on the call.
 */
package com.google.sdk_bmik;

/**
 * Default-argument calls of AdsCallback2 as the Java callers make them: (callback, value, mask,
 * marker), where bit 1 of mask means "value not given" and then false is passed. The first group
 * reports a loaded ad, the second a failed load.
 */
public final class AdsCallbackHelper {
    /**
     * Private, so the class only holds static forwards.
     */
    private AdsCallbackHelper() {
    }

    /**
     * The flag passes through only when bit 0 of mask is clear. Example: value true with mask 1
     * gives false, with mask 0 gives true, and with mask 2 gives true, since only the lowest bit
     * is tested. Value false gives false whatever the mask.
     */
    private static boolean value(boolean value, int mask) {
        return (mask & 1) == 0 && value;
    }

    /**
     * From here through onAdLoadedDefault, all ten forwards call onAdsLoaded, including
     * onClosed$default and the onShowResult pair.
     */
    public static void notifyCompleted(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void onClosed$default(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void invokeCallbackWithResult(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void notifyCallback(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void onShowResultDefault(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void onShowResult$default(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void onAdsSucceeded(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void notifyLoaded(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void onAdsLoaded(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    public static void onAdLoadedDefault(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoaded(value(value, mask));
    }

    /**
     * From here to the end, all thirteen forwards call onAdsLoadFail, among them reset$default and
     * closeAds$default. A flag of true still reaches onAdsLoadFail when the caller passes true
     * with bit 0 clear.
     */
    public static void notifyResult(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void notifyFailed(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void reset$default(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void invokeCallback(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void closeAds$default(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    /**
     * Calls onAdsLoadFail, so a caller of this forward reports a failed load, not a dismissal.
     */
    public static void notifyDismissed(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void onLoadResultDefault(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void onLoadResult$default(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void callWithDefaults(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void notifyLoadFail(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void onAdsLoadFail(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void onAdLoadFailDefault(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }

    public static void onAdsLoadFailDefault(AdsCallback2 callback, boolean value, int mask, Object marker) {
        callback.onAdsLoadFail(value(value, mask));
    }
}
