// Stand-in for an internal of the IronSource SDK (com.ironsource.sdk), an ad service that is not rebuilt here.
package com.ironsource.sdk.listeners;

public interface OnOfferWallListener {
    void onOWAdClosed();
}
