package app.core;

import com.meltato.android.sdk.billing.dto.PurchaseInfo;

public interface BillingListener {
   /**
    * This is the failure path. Success is reported through the other three callbacks.
    */
   void onBillingError(int errorCode, Throwable error);

   void onBillingInitialized();

   void onProductPurchased(String productId, PurchaseInfo purchaseInfo);

   void onPurchaseHistoryRestored();
}
