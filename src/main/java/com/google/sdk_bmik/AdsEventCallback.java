/*
 * Gives banner and native ad listeners four event hooks that do nothing by default, and static
 * forwards that let Java callers fire a hook with or without the flag. Every forward resolves the
 * flag through value and makes exactly one virtual call, so the value it resolves reaches a
 * subclass's override.
 */
package com.google.sdk_bmik;

/**
 * Events of a shown banner or native ad: clicked, closed, impression and opened. Every event is
 * optional. The flag is passed through by the forwarding listeners; callers that have none pass
 * false.
 */
public abstract class AdsEventCallback {
    /**
     * Empty bodies let a subclass override only the events it needs; an event it leaves alone is
     * dropped without effect.
     */
    public void onAdClicked(boolean isFloor) {
    }

    public void onAdClosed(boolean isFloor) {
    }

    public void onAdImpression(boolean isFloor) {
    }

    public void onAdOpened(boolean isFloor) {
    }

    /**
     * Same rule as AdsCallbackHelper's value. With value true, mask 1 yields false and mask 0
     * yields true, while mask 3 yields false because bit 0 is set.
     */
    private static boolean value(boolean value, int mask) {
        return (mask & 1) == 0 && value;
    }

    // Default-argument calls as the Java callers make them: (callback, value, mask, marker), where
    // bit 1 of mask means "value not given" and then false is passed.

    public static void onClicked$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        // onClicked$default and the three forwards after it all reach onAdClicked.
        callback.onAdClicked(value(value, mask));
    }

    public static void notifyClicked(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClicked(value(value, mask));
    }

    public static void onAdClickedDefault(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClicked(value(value, mask));
    }

    public static void onAdClicked$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClicked(value(value, mask));
    }

    /**
     * This forward and the next four reach onAdClosed. notifyDismissed is one of them, so a
     * dismissal arrives as a close.
     */
    public static void onClosed$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClosed(value(value, mask));
    }

    public static void notifyClosed(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClosed(value(value, mask));
    }

    public static void onAdClosedDefault(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClosed(value(value, mask));
    }

    public static void onAdClosed$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClosed(value(value, mask));
    }

    public static void notifyDismissed(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdClosed(value(value, mask));
    }

    /**
     * This forward and the two after it, including onAdImpression$default, reach onAdImpression.
     */
    public static void onImpression$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdImpression(value(value, mask));
    }

    public static void notifyImpression(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdImpression(value(value, mask));
    }

    public static void onAdImpression$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdImpression(value(value, mask));
    }

    /**
     * The last three forwards reach onAdOpened. A null callback throws NullPointerException here,
     * as in every forward.
     */
    public static void notifyOpened(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdOpened(value(value, mask));
    }

    public static void onAdOpenedDefault(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdOpened(value(value, mask));
    }

    public static void onAdOpened$default(AdsEventCallback callback, boolean value, int mask, Object marker) {
        callback.onAdOpened(value(value, mask));
    }
}
