package com.google.sdk_bmik;

/**
 * Adapts AdsCallback2 to BannerLoadCallback2.
 */
public final class ForwardingAdCallback implements AdsCallback2 {

  public final BannerLoadCallback2 listener;

  public ForwardingAdCallback(BannerLoadCallback2 listener) {
    this.listener = listener;
  }

  public void onLoadResult(boolean success) {
    // The first argument is always null, so the listener never receives an object with the load
    // result.
    this.listener.onLoadResult(null, success);
  }

  public void onShowResult(boolean success) {
    this.listener.onShowResult(success);
  }
}
