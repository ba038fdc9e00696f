/*
 * Turns a string-or-list result into a single-product ResultCallback: an error string goes to
 * onError, and a list yields its first element as SdkProductDetails. Each call is skipped when no
 * callback was given.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResultCallback;

import com.meltato.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

public final class ProductDetailsCallback implements StringListCallback {
    public final ResultCallback callback;

    public ProductDetailsCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onStringResult(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onError(error);
        }
    }

    @Override
    public void onListResult(List list) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // A null or empty list gives null, and for a list of three products only the first is
            // passed on; a first element of another type throws ClassCastException.
            resultCallback.onSuccess(list != null ? (SdkProductDetails) CollectionsKt.firstOrNull(list) : null);
        }
    }
}
