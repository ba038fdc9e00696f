/*
 * Runnable that forwards one ad event for a stored controller, ad type and message. RewardedVideo
 * and Interstitial events go to the listener returned by the controller's j method for that type.
 * An OfferWall type instead calls onOWAdClosed on the controller's a_25 field, and any other type
 * does nothing.
 */
package app.core;

public final class AdCallbackRunnable implements Runnable {
    public final com.ironsource.sdk.controller.x controller;
    public final com.ironsource.sdk.g.d.e adType;
    public final String message;

    @Override
    public final void run() {
        com.ironsource.sdk.g.d.e rewardedType = com.ironsource.sdk.g.d.e.RewardedVideo;
        com.ironsource.sdk.controller.x localController = controller;
        com.ironsource.sdk.g.d.e adType = this.adType;
        if (adType != rewardedType && adType != com.ironsource.sdk.g.d.e.Interstitial) {
            if (adType == com.ironsource.sdk.g.d.e.OfferWall) {
                localController.a_25.onOWAdClosed();
            }
            return;
        }
        int value = com.ironsource.sdk.controller.x.c_4;
        com.ironsource.sdk.j.a.a listener = localController.j(adType);
        // If there is no listener for the type, the message is dropped silently.
        if (listener != null) {
            listener.a(adType, message);
        }
    }

    public AdCallbackRunnable(com.ironsource.sdk.controller.x controller, com.ironsource.sdk.g.d.e adType, String message) {
        this.controller = controller;
        this.adType = adType;
        this.message = message;
    }
}
