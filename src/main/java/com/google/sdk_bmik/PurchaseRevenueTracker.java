/*
 * Handles the result of a product-details lookup for one purchase. The product id and purchase
 * info are fixed at construction. onSuccess reads the price and currency from the returned
 * details, and onError drops failures.
 */
package com.google.sdk_bmik;

import app.core.AdsCache;
import app.core.AdsHelper;
import kotlin.ResultKt;
import app.core.ResultCallback;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;
import com.meltato.android.sdk.billing.dto.SdkProductDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class PurchaseRevenueTracker implements ResultCallback {
    public final String productId;
    public final PurchaseInfo purchaseInfo;

    /**
     * A failed lookup is ignored, and nothing is reported for it.
     */
    @Override
    public void onError(String error) {
    }

    public PurchaseRevenueTracker(String productId2, PurchaseInfo purchaseInfo2) {
        this.productId = productId2;
        this.purchaseInfo = purchaseInfo2;
    }

    @Override
    public void onSuccess(Object productDetails) {
        long purchaseTime;
        SdkProductDetails productDetail = (SdkProductDetails) productDetails;
        // Missing details give a price of 0.0.
        double productPrice = productDetail != null ? productDetail.getPriceValue() : 0.0d;
        ArrayList<String> productIds = AdsCache.productIds;
        if (!StringsKt.isBlank("")) {
            String currency = productDetail != null ? productDetail.getCurrency() : null;
            if (currency == null) {
                currency = "";
            }
            AdsHelper.trackAdRevenue(productPrice, currency);
        }
        if (!StringsKt.isBlank("")) {
            String productType = productId;
            PurchaseInfo purchaseInfo2 = purchaseInfo;
            PurchaseData purchaseData = purchaseInfo2 != null ? purchaseInfo2.getPurchaseData() : null;
            String productOrderId = purchaseData != null ? purchaseData.getOrderId() : null;
            if (productOrderId == null) {
                productOrderId = "";
            }
            PurchaseInfo purchaseInfo3 = purchaseInfo;
            PurchaseData purchaseData2;
            Date purchaseTime2;
            if (purchaseInfo3 != null && (purchaseData2 = purchaseInfo3.getPurchaseData()) != null
                    && (purchaseTime2 = purchaseData2.getPurchaseTime()) != null) {
                purchaseTime = purchaseTime2.getTime();
            } else {
                purchaseTime = 0;
            }
            String productTimeStamp = String.valueOf(purchaseTime);
            String currency2 = productDetail != null ? productDetail.getCurrency() : null;
            if (currency2 == null) {
                currency2 = "";
            }
            if (!StringsKt.isBlank("")) {
                try {
                    HashMap<String, String> productMap = new HashMap<>();
                    productMap.put("product_id", productType);
                    productMap.put("order_id", productOrderId);
                    productMap.put("purchase_timestampt", productTimeStamp);
                    productMap.put("product_type", "inapp");
                    try {
                        AdjustEvent adjustEvent = new AdjustEvent("");
                        adjustEvent.setRevenue(productPrice / 100000, currency2);
                        adjustEvent.partnerParameters = productMap;
                        Adjust.trackEvent(adjustEvent);
                        Unit unit2 = Unit.INSTANCE;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
            }
        }
    }
}
