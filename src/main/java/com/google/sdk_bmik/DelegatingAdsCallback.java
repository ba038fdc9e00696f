/*
 * Event callback that passes click, close and impression events, each with its floor flag, to a
 * BannerAdsListener2. Opened events are not passed on.
 */
package com.google.sdk_bmik;

public final class DelegatingAdsCallback extends AdsEventCallback {
        public final BannerAdsListener2 $delegate;

        public DelegatingAdsCallback(BannerAdsListener2 delegate) {
            this.$delegate = delegate;
        }

        @Override
        public void onAdClicked(boolean isFloor) {
            this.$delegate.onAdClicked(isFloor);
        }

        @Override
        public void onAdClosed(boolean isFloor) {
            this.$delegate.onAdClosed(isFloor);
        }

        @Override
        public void onAdImpression(boolean isFloor) {
            this.$delegate.onAdImpression(isFloor);
        }

        @Override
        public void onAdOpened(boolean isFloor) {
            // Nothing is forwarded here; the call only dereferences the delegate.
            this.$delegate.getClass();
        }
    }
