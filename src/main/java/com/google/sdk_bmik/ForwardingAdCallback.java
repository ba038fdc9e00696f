/*
 * Adapts AdsCallback2 to BannerLoadCallback2: load failure becomes onAdShowFail with a null first
 * argument, and load success becomes onAdShowed, each passing the flag through.
 */
package com.google.sdk_bmik;

public final class ForwardingAdCallback implements AdsCallback2 {

  public final BannerLoadCallback2 listener;

  public ForwardingAdCallback(BannerLoadCallback2 listener) {
    this.listener = listener;
  }

  public void onAdsLoadFail(boolean success) {
    this.listener.onAdShowFail(null, success);
  }

  public void onAdsLoaded(boolean success) {
    this.listener.onAdShowed(success);
  }
}
