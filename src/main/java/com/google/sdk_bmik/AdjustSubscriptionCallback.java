/*
 * Turns a product-details lookup result into an Adjust Play Store subscription event. The
 * constructor captures the product id and the purchase. When onSuccess receives the details, it
 * takes price and currency from them and order id, signature, token and purchase time from the
 * purchase. Any missing piece becomes an empty string or zero, and the assembled subscription goes
 * to Adjust. onError does nothing, so a failed lookup reports no event.
 */
package com.google.sdk_bmik;

import app.core.ResultCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;
import com.meltato.android.sdk.billing.dto.SdkProductDetails;

import java.util.Date;

public final class AdjustSubscriptionCallback implements ResultCallback {

    public final String productId;
    public final PurchaseInfo purchaseInfo;

    public AdjustSubscriptionCallback(String productId, PurchaseInfo purchaseInfo) {
        super();
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(Object value) {
        // A null result is accepted here and still yields an event, with price 0 and an empty
        // currency.
        SdkProductDetails details = (SdkProductDetails) value;
        long time = 0L;
        long priceLong;
        if (details != null) {
            priceLong = details.getPriceLong();
        } else {
            priceLong = 0L;
        }
        String currency;
        if (details == null || (currency = details.getCurrency()) == null) {
            currency = "";
        }
        String productId = this.productId;
        PurchaseInfo purchaseInfo = this.purchaseInfo;
        PurchaseData purchaseData;
        String orderId;
        // Each link of the chain short-circuits to "" on a null, so a purchase whose data lacks an
        // order id still produces an event instead of throwing.
        if (purchaseInfo == null || (purchaseData = purchaseInfo.getPurchaseData()) == null || (orderId = purchaseData.getOrderId()) == null) {
            orderId = "";
        }
        PurchaseInfo signatureInfo = this.purchaseInfo;
        String signature;
        if (signatureInfo == null || (signature = signatureInfo.getSignature()) == null) {
            signature = "";
        }
        PurchaseInfo tokenInfo = this.purchaseInfo;
        PurchaseData tokenData;
        String purchaseToken;
        if (tokenInfo == null || (tokenData = tokenInfo.getPurchaseData()) == null || (purchaseToken = tokenData.getPurchaseToken()) == null) {
            purchaseToken = "";
        }
        AdjustPlayStoreSubscription adjustSubscription = new AdjustPlayStoreSubscription(priceLong, currency, productId, orderId, signature, purchaseToken);
        PurchaseInfo timeInfo = this.purchaseInfo;
        if (timeInfo != null) {
            PurchaseData timeData = timeInfo.getPurchaseData();
            if (timeData != null) {
                Date purchaseTime = timeData.getPurchaseTime();
                if (purchaseTime != null) {
                    time = purchaseTime.getTime();
                }
            }
        }
        // time stays 0 unless a purchase date is present; otherwise it is that date in
        // milliseconds since the epoch.
        adjustSubscription.setPurchaseTime(time);
        Adjust.trackPlayStoreSubscription(adjustSubscription);
    }
}
