// Stand-in for the Adjust SDK (com.adjust.sdk), a tracking service that is not rebuilt here.
package com.adjust.sdk;

/** Accepts the SDK's lifecycle calls and events and sends nothing. */
public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
    }
}
