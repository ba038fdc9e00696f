/*
 * Passes impression, click and close events from an AdsEventCallback to the listener stored in the
 * delegate field of the wrapped DelegatingAdsCallback2, keeping each boolean flag unchanged.
 */
package com.google.sdk_bmik;

public final class ForwardingAdsCallback2 extends AdsEventCallback {
  public final DelegatingAdsCallback2 delegate;

  public ForwardingAdsCallback2(DelegatingAdsCallback2 delegatingAdsCallback) {
    super();
    this.delegate = delegatingAdsCallback;
  }

  @Override
  public void onAdImpression(boolean value) {
    this.delegate.delegate.onAdImpression(value);
  }

  @Override
  public void onAdClicked(boolean value) {
    this.delegate.delegate.onAdClicked(value);
  }

  @Override
  public void onAdClosed(boolean value) {
    this.delegate.delegate.onAdClosed(value);
  }

  @Override
  public void onAdOpened(boolean value) {
    // Not forwarded to the listener.
  }
}
