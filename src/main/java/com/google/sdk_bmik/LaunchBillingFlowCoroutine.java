/*
 * Runs as a Kotlin suspend lambda that opens the Google Play purchase flow for the first entry of
 * a product list. invoke and create each build a fresh instance bound to the same list, manager,
 * activity and listener. invokeSuspend builds BillingFlowParams from that product and, for
 * subscriptions, its first offer token. It then launches the flow through the manager's
 * BillingClient and passes only the already-owned response on to
 * BillingManager.handleAlreadyOwned.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.BillingListener;
import app.core.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Coroutine: launch the Google Play billing flow for the first product of the list.
 * If the item is already owned, the billing manager handles it for the listener.
 */
public final class LaunchBillingFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw list of ProductDetails; only its first element is read.
     */
    public final List productDetailsList;
    public final BillingManager billingManager;
    public final Activity activity;
    public final BillingListener listener;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Calls invokeSuspend directly on the new instance. The body has no suspension points, so
        // it runs to completion on the calling thread.
        return new LaunchBillingFlowCoroutine(
                productDetailsList, billingManager, activity, listener,
                (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    public LaunchBillingFlowCoroutine(List productDetailsList, BillingManager billingManager,
                               Activity activity, BillingListener listener,
                               Continuation completion) {
        super(2, completion);
        this.productDetailsList = productDetailsList;
        this.billingManager = billingManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any billing work starts.
        ResultKt.throwOnFailure($result);

        // CollectionsKt.first throws NoSuchElementException on an empty list, so callers must pass
        // at least one product.
        ProductDetails productDetail = (ProductDetails) CollectionsKt.first(productDetailsList);
        String productId = productDetail.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productDetail.productId");

        // Offer token: token of the first subscription offer, or "" if there is none
        String offerToken = "";
        // Null for in-app products, which keep the default token. For a subscription with several
        // offers, only the one at index 0 is used, and getOrNull turns an empty offer list into
        // null instead of throwing.
        var offerList = productDetail.getSubscriptionOfferDetails();
        if (offerList != null) {
            ProductDetails.SubscriptionOfferDetails offer =
                    (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(
                            offerList, 0);
            if (offer != null) {
                String token = offer.getOfferToken();
                if (token != null) offerToken = token;
            }
        }

        List productDetailsParams = CollectionsKt.listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail)
                        .setOfferToken(offerToken)
                        .build());

        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParams)
                .build();
        Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           \u2026                 .build()"
        );
        // Stays null when the manager has no BillingClient; then no flow is launched and nothing
        // is reported to the listener.
        Integer responseCode = null;
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient != null) {
            BillingResult result = billingClient.launchBillingFlow(activity, params);
            responseCode = result != null ? result.getResponseCode() : null;
        }
        // 7 = BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        if (responseCode != null && responseCode.intValue() == 7) {
            // Only the already-owned code leads here; any other code, success included, falls
            // through and the coroutine simply returns Unit.
            billingManager.handleAlreadyOwned(listener, productId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored because every input comes from the captured fields.
        return new LaunchBillingFlowCoroutine(
                productDetailsList, billingManager, activity, listener, completion);
    }
}
