/*
 * No-op AdsCallback for callers that must pass a callback but need no events.
 */
package com.google.sdk_bmik;

public final class EmptyAdsCallback implements AdsCallback {
        @Override
        public void onComplete(boolean isSkip) {
        }

        @Override
        public void onDismiss() {
        }
    }
