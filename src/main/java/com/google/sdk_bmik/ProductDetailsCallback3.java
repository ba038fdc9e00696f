/*
 * Receives product details and reports their price and currency as ad revenue through AdsHelper;
 * errors are ignored.
 */
package com.google.sdk_bmik;

import app.core.AdsCache;
import app.core.AdsHelper;
import app.core.ResultCallback;

import com.meltato.android.sdk.billing.dto.SdkProductDetails;

import java.util.ArrayList;

public final class ProductDetailsCallback3 implements ResultCallback {
    @Override // app.core.ResultCallback
    public void onSuccess(Object obj) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) obj;
        // A null details object still reports revenue of 0.0 with an empty currency string rather
        // than skipping the call.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0d;
        String currency = sdkProductDetails != null ? sdkProductDetails.getCurrency() : null;
        if (currency == null) {
            currency = "";
        }
        // Reads the shared cache; the value itself is not used
        ArrayList<String> entries = AdsCache.entries;
        AdsHelper.trackAdRevenue(priceValue, currency);
    }

    @Override // app.core.ResultCallback
    public void onError(String str) {
    }
}
