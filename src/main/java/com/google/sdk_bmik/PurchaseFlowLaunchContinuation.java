/*
 * Coroutine body that launches the Play Billing purchase flow for the first product in the list.
 * It uses the first subscription offer's token, or an empty token when the product has no such
 * offer. If a stored purchase for purchasedProductId has a purchase token, update parameters are
 * added so that purchase is replaced. When the client returns the already-owned code,
 * billingHelper is told, using the new product's id. With no billing client, nothing is launched
 * and no callback is made. create and invoke only rebuild the lambda with the same fields.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import app.core.BillingListener;
import app.core.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseFlowLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final List<ProductDetails> productDetailsList;
    public final BillingManager billingHelper;
    public final String purchasedProductId;
    public final Activity activity;
    public final BillingListener billingListener;

    public PurchaseFlowLaunchContinuation(List<ProductDetails> productDetailsList, BillingManager billingHelper, String purchasedId, Activity activity, BillingListener billingListener, Continuation continuation) {
        super(2, continuation);
        this.productDetailsList = productDetailsList;
        this.billingHelper = billingHelper;
        this.purchasedProductId = purchasedId;
        this.activity = activity;
        this.billingListener = billingListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseFlowLaunchContinuation(productDetailsList, billingHelper, purchasedProductId, activity, billingListener, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PurchaseFlowLaunchContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        
        // CollectionsKt.first throws NoSuchElementException on an empty list, so callers must pass
        // at least one product.
        ProductDetails productDetail = (ProductDetails) CollectionsKt.first(productDetailsList);
        
        // The old purchase is looked up by purchasedProductId, which can differ from the id of the
        // product being bought.
        PurchaseInfo oldPurchase = BillingManager.getPurchaseInfo(purchasedProductId, billingHelper.subscriptionStore);
        String productId = productDetail.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productDetail.productId");
        
        // Stays empty for a product with no subscription offers, or with an empty offer list.
        String offerToken = "";
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = productDetail.getSubscriptionOfferDetails();
        if (subscriptionOffers != null) {
             ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(subscriptionOffers, 0);
             if (offer != null) {
                 String token = offer.getOfferToken();
                 if (token != null) offerToken = token;
             }
        }

        // A single-entry list: only the first product is ever put in the flow.
        List productDetailsList = CollectionsKt.listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(offerToken)
                .build()
        );

        BillingFlowParams.Builder builderObj = BillingFlowParams.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builderObj, "newBuilder()");

        // An existing subscription purchase is replaced by the new one.
        if (oldPurchase != null) {
            PurchaseData pd = oldPurchase.getPurchaseData();
            if (pd != null) {
                // Update parameters are added only when the stored purchase data exists and
                // carries a token. Otherwise the flow launches as a new purchase.
                if (pd.getPurchaseToken() != null) {
                    BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                    String token = "";
                    PurchaseData pd2 = oldPurchase.getPurchaseData();
                    if (pd2 != null) {
                         String tok = pd2.getPurchaseToken();
                         if (tok != null) token = tok;
                    }
                    // The replacement mode is passed as the raw integer 5.
                    BillingFlowParams.SubscriptionUpdateParams updateParams = updateBuilder
                        .setOldPurchaseToken(token)
                        .setSubscriptionReplacementMode(5)
                        .build();
                    
                    builderObj.setSubscriptionUpdateParams(updateParams);
                }
            }
        }

        BillingFlowParams billingFlowParams = builderObj
            .setProductDetailsParamsList(productDetailsList)
            .build();
        Intrinsics.checkNotNullExpressionValue(billingFlowParams, "billingFlowParamsBuilder\u2026                 .build()");

        // A null client, or a null result, leaves responseCode null, so neither a launch error nor
        // the already-owned case is acted on.
        BillingClient client = billingHelper.billingClient;
        Integer responseCode = null;
        if (client != null) {
             BillingResult billingResult = client.launchBillingFlow(activity, billingFlowParams);
             if (billingResult != null) {
                 responseCode = new Integer(billingResult.getResponseCode());
             }
        }
        
        if (responseCode != null && responseCode.intValue() == 7) { // 7: ITEM_ALREADY_OWNED
             billingHelper.handleAlreadyOwned(billingListener, productId);
        }

        return Unit.INSTANCE;
    }
}
