package app.core;

import com.meltato.android.sdk.billing.dto.PurchaseInfo;

public interface BillingListener {
   /**
    * This is the failure path. Success is reported through the other three callbacks.
    */
   default void onBillingError(int errorCode, Throwable error) {
   }

   default void onBillingInitialized() {
   }

   default void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
   }

   default void onPurchaseHistoryRestored() {
   }

   /** The purchase of productId went through. */
   default void onBillingSuccess(String productId) {
   }

   /** The purchase of productId did not go through; errorCode says why. */
   default void onBillingFail(String productId, int errorCode) {
   }

   /** A purchase of productId is already under way. */
   default void onProductIsBilling(String productId) {
   }
}
