/*
 * ResultCallback that turns a product lookup into two price strings for a PriceResultListener: the
 * current price and the same price raised by $percent. onSuccess hands the product to
 * publishPrice, and onError sends two empty strings. When no listener is set, neither path reports
 * anything.
 */
package com.google.sdk_bmik;

import app.core.EnumUtils;
import app.core.PriceResultListener;
import app.core.PriceFormatter;
import app.core.ResultCallback;

import com.meltato.android.sdk.billing.dto.SdkProductDetails;

public final class ProductPriceCallback implements ResultCallback {
    public final int $percent;
    public final PriceResultListener $callback;
    public final PriceFormatter $formatPrice;

    public ProductPriceCallback(int percent, PriceResultListener priceCallback, PriceFormatter priceFormatter) {
        this.$percent = percent;
        this.$callback = priceCallback;
        this.$formatPrice = priceFormatter;
    }

    public void publishPrice(SdkProductDetails sdkProductDetails) {
        double priceValue;
        if (sdkProductDetails != null) {
            // A missing product counts as price 0, so both strings then describe a zero price.
            priceValue = sdkProductDetails.getPriceValue();
        } else {
            priceValue = 0.0d;
        }
        // Raised price is price plus price times percent over 100: 4.99 with 20 gives 4.99 + 0.998
        // = 5.988. The division is done in float, so 0.2f carries a small rounding error before it
        // is widened to double.
        double raisedPrice = (priceValue * (this.$percent / 100.0f)) + priceValue;
        PriceResultListener priceCallback = this.$callback;
        if (priceCallback != null) {
            String str = null;
            if (sdkProductDetails != null) {
                str = sdkProductDetails.getPriceText();
            }
            // Without a store price text, the string is built as the formatted value, a space and
            // the currency code, with an empty code when none is known.
            if (str == null) {
                String formattedPrice = PriceFormatter.formatPrice(this.$formatPrice, priceValue);
                if (sdkProductDetails == null || (str = sdkProductDetails.getCurrency()) == null) {
                    str = "";
                }
                str = EnumUtils.concat3(formattedPrice, " ", str);
            }
            // The raised price always goes through the formatter and never uses the store's price
            // text.
            priceCallback.onPricesReady(str, PriceFormatter.formatPrice(this.$formatPrice, raisedPrice));
        }
    }

    @Override // app.core.ResultCallback
    public void onError(String str) {
        PriceResultListener priceCallback = this.$callback;
        if (priceCallback != null) {
            priceCallback.onPricesReady("", "");
        }
    }

    @Override // app.core.ResultCallback
    public void onSuccess(Object obj) {
        publishPrice((SdkProductDetails) obj);
    }
}
