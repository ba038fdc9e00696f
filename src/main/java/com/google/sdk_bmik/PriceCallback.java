/*
 * Turns a product-details result into two strings for the listener: the current price, and a
 * higher price made by adding discountPercent of it. Success goes through applyProductDetails,
 * while an error reports two empty strings.
 */
package com.google.sdk_bmik;

import app.core.EnumUtils;
import app.core.PriceFormatter;
import app.core.PriceResultListener;
import app.core.ResultCallback;

import com.meltato.android.sdk.billing.dto.SdkProductDetails;

public final class PriceCallback implements ResultCallback {
   public final PriceResultListener callback;
   public final int discountPercent;
   public final PriceFormatter formatter;

   public PriceCallback(int discountPercent, PriceResultListener callback, PriceFormatter formatter) {
      this.discountPercent = discountPercent;
      this.callback = callback;
      this.formatter = formatter;
   }

   public void applyProductDetails(SdkProductDetails details) {
      double priceValue = 0.0D;
      if(details != null) {
         priceValue = details.getPriceValue();
      }

      // The percentage is added on top of the price. For example, 20 and 10.0 give 0.2 * 10.0 +
      // 10.0 = 12.0. The division is done in float, so the factor is float-rounded. Null details
      // leave the price at 0.0, so both strings then format zero.
      double originalPrice = this.discountPercent / 100.0F * priceValue + priceValue;
      PriceResultListener listener = this.callback;
      if(listener != null) {
         String priceText;
         // The product's own price text is used as-is when present. Otherwise the numeric price is
         // formatted and followed by a space and the currency, or by an empty string when the
         // currency is missing.
         if(details != null) {
            priceText = details.getPriceText();
            if(priceText != null) {
               listener.onPricesReady(priceText, PriceFormatter.format(this.formatter, originalPrice));
               return;
            }
         }

         priceText = PriceFormatter.format(this.formatter, priceValue);
         String currency = null;
         if(details != null) {
            currency = details.getCurrency();
         }

         if(currency == null) {
            currency = "";
         }

         priceText = EnumUtils.concat3(priceText, " ", currency);
         listener.onPricesReady(priceText, PriceFormatter.format(this.formatter, originalPrice));
      }

   }

   public void onError(String error) {
      PriceResultListener listener = this.callback;
      if(listener != null) {
         listener.onPricesReady("", "");
      }

   }

   public void onSuccess(Object result) {
      this.applyProductDetails((SdkProductDetails)result);
   }
}
