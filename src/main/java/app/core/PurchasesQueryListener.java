/*
 * Handles the answer to a purchases query. On success it empties and persists the purchase store,
 * adds each returned purchase keyed by its product id, and reports success to the callback; on any
 * other response code it reports a mapped failure. The store, the billing manager and the callback
 * are captured at construction and used only in onQueryPurchasesResponse.
 */
package app.core;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final com.google.sdk_bmik.PurchaseStore cacheStorage;
    public final BillingManager billingManager;
    public final com.google.sdk_bmik.AdsResultCallback listener;

    public PurchasesQueryListener(com.google.sdk_bmik.PurchaseStore cacheStorage, BillingManager billingManager, com.google.sdk_bmik.AdsResultCallback listener) {
        this.cacheStorage = cacheStorage;
        this.billingManager = billingManager;
        this.listener = listener;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        com.google.sdk_bmik.PurchaseStore purchaseStore = this.cacheStorage;
        BillingManager billing = this.billingManager;
        com.google.sdk_bmik.AdsResultCallback adsResultCallback = this.listener;
        Intrinsics.checkNotNullParameter(purchaseStore, "$cacheStorage");
        Intrinsics.checkNotNullParameter(billing, "this$0");
        Intrinsics.checkNotNullParameter(adsResultCallback, "$listener");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        // Response code 0 is the billing library's OK code; any other code leaves the store
        // untouched.
        if (billingResult.getResponseCode() == 0) {
            List<Purchase> purchases = list;
            // Clearing and persisting before the loop means purchases no longer returned by the
            // query drop out of the store.
            purchaseStore.clearIfVersionChanged();
            purchaseStore.getPurchases().clear();
            purchaseStore.persist();
            for (Purchase purchase : purchases) {
                String originalJson = purchase.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(originalJson, "purchaseItem.originalJson");
                // Purchases with empty JSON are skipped without reporting anything.
                if (!TextUtils.isEmpty(originalJson)) {
                    try {
                        JSONObject purchaseJson = new JSONObject(originalJson);
                        String string = purchaseJson.getString("productId");
                        Intrinsics.checkNotNullExpressionValue(string, "purchase.getString(Billi\u2026ants.RESPONSE_PRODUCT_ID)");
                        // Each entry keeps its raw JSON and signature alongside its product id.
                        purchaseStore.addPurchase(string, originalJson, purchase.getSignature());
                    } catch (Exception e) {
                        // A purchase whose JSON cannot be parsed or lacks productId logs code 100
                        // and sends a failure, then the loop moves to the next purchase.
                        billing.logError(100, e);
                        com.google.sdk_bmik.AdsLogger.logError("iabv5Error in loadPurchasesByType");
                        billing.notifyFailure(100, adsResultCallback);
                    }
                }
            }
            // Runs after the loop whether or not any entry failed above.
            billing.notifySuccess(adsResultCallback);
            return;
        }
        // Non-OK codes are translated by mapResponseCode before reaching the callback.
        billing.notifyFailure(BillingManager.mapResponseCode(billingResult.getResponseCode()), adsResultCallback);
    }
}
