package com.google.sdk_bmik;

import sdk.shared.core.AdsRequest;
import sdk.shared.core.AdsRequestHandler;

/**
 * Both completion signals go to handleResult with the request and placement captured at
 * construction.
 */
public final class TrackedCallback implements AdsResultCallback {
        public final String $placement;

        public final AdsRequest $source;

        public final AdsRequestHandler this$outer;

        public TrackedCallback(AdsRequestHandler handler, String placement, AdsRequest source) {
            this.this$outer = handler;
            this.$placement = placement;
            this.$source = source;
        }

        @Override
        public void onCompleted() {
            RequestHandlerCompanion companion = AdsRequestHandler.Companion;
            this.this$outer.handleResult(this.$source, this.$placement);
        }

        @Override
        public void onCompletedWithCode(int i) {
            RequestHandlerCompanion companion = AdsRequestHandler.Companion;
            this.this$outer.handleResult(this.$source, this.$placement);
        }
    }
