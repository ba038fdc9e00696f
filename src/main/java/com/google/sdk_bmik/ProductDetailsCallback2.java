/*
 * Adapts a list-or-error callback to a ResultCallback for product details. A list result becomes
 * onSuccess with its first element, or null; an error string becomes onError.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;
import app.core.ResultCallback;

import com.meltato.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

public final class ProductDetailsCallback2 implements StringListCallback {
    public final ResultCallback callback;

    public ProductDetailsCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onListResult(List list) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // Only the first product is reported
            resultCallback.onSuccess(list != null ? (SdkProductDetails) CollectionsKt.firstOrNull(list) : null);
        }
    }

    @Override
    public void onStringResult(String error) {
        // Either result is dropped when no callback was given.
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onError(error);
        }
    }
}
