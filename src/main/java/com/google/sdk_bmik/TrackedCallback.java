/*
 * Purchase-result callback bound to one BillingManager, placement and listener. Both completion
 * forms call handleOwnedPurchase with the captured listener and placement. The code passed to
 * onCompletedWithCode is not used, so every code takes the same path.
 */
package com.google.sdk_bmik;

import app.core.BillingListener;
import app.core.BillingManager;

public final class TrackedCallback implements AdsResultCallback {
        public final String $placement;

        public final BillingListener $source;

        public final BillingManager this$outer;

        public TrackedCallback(BillingManager handler, String placement, BillingListener source) {
            this.this$outer = handler;
            this.$placement = placement;
            this.$source = source;
        }

        @Override
        public void onCompleted() {
            BillingManager.Companion companion = BillingManager.Companion;
            this.this$outer.handleOwnedPurchase(this.$source, this.$placement);
        }

        @Override
        public void onCompletedWithCode(int i) {
            BillingManager.Companion companion = BillingManager.Companion;
            this.this$outer.handleOwnedPurchase(this.$source, this.$placement);
        }
    }
