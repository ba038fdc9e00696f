// Stand-in for the Adjust SDK (com.adjust.sdk), a tracking service that is not rebuilt here.
package com.adjust.sdk;

/**
 * Only keeps the purchase data; unlike the real Adjust SDK, nothing here reads or sends it.
 */
public class AdjustPlayStoreSubscription {
    private final long price;
    private final String currency;
    private final String sku;
    private final String orderId;
    private final String signature;
    private final String purchaseToken;
    private long purchaseTime;

    public AdjustPlayStoreSubscription(long price, String currency, String sku, String orderId, String signature, String purchaseToken) {
        this.price = price;
        this.currency = currency;
        this.sku = sku;
        this.orderId = orderId;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }
}
