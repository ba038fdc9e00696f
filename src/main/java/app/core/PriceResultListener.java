package app.core;

/** Receives a product's price text and its price before the discount ("" when unknown). */
public interface PriceResultListener {
    void onPricesReady(String price, String originalPrice);
}
