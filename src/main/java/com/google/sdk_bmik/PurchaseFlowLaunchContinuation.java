package com.google.sdk_bmik;

import android.app.Activity;

import sdk.shared.runtime.BillingHelper;
import sdk.shared.runtime.BillingListener;
import app.core.BinaryAction;
import app.core.CollectionChecks;
import app.core.CollectionUtils;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.Preconditions;
import sdk.shared.runtime.SuspendTask;
import sdk.shared.runtime.Unit;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that launches the Play purchase flow for the first product detail. When a
 * purchase matching purchasedProductId has a token, that subscription is replaced.
 */
public final class PurchaseFlowLaunchContinuation extends SuspendTask implements BinaryAction {
    
    public final List<ProductDetails> productDetailsList;
    public final BillingHelper billingHelper;
    public final String purchasedProductId;
    public final Activity activity;
    public final BillingListener billingListener;

    public PurchaseFlowLaunchContinuation(List<ProductDetails> productDetailsList, BillingHelper billingHelper, String purchasedId, Activity activity, BillingListener billingListener, Continuation2 continuation) {
        super(2, continuation);
        this.productDetailsList = productDetailsList;
        this.billingHelper = billingHelper;
        this.purchasedProductId = purchasedId;
        this.activity = activity;
        this.billingListener = billingListener;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PurchaseFlowLaunchContinuation(productDetailsList, billingHelper, purchasedProductId, activity, billingListener, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PurchaseFlowLaunchContinuation) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        
        // Only the first product detail is used, so the list must not be empty.
        ProductDetails productDetail = (ProductDetails) CollectionUtils.first(productDetailsList);
        
        PurchaseInfo oldPurchase = BillingHelper.findPurchaseInfo(purchasedProductId, billingHelper.purchases);
        String productId = productDetail.getProductId();
        Preconditions.checkNotNullExpressionValue(productId, "productDetail.productId");
        
        // The token of the first subscription offer is used. For products with no subscription
        // offers the token stays an empty string.
        String offerToken = "";
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = productDetail.getSubscriptionOfferDetails();
        if (subscriptionOffers != null) {
             ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) CollectionUtils.getOrNull(0, subscriptionOffers);
             if (offer != null) {
                 String token = offer.getOfferToken();
                 if (token != null) offerToken = token;
             }
        }

        List productDetailsList = CollectionChecks.listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(offerToken)
                .build()
        );

        BillingFlowParams.Builder builderObj = BillingFlowParams.newBuilder();
        Preconditions.checkNotNullExpressionValue(builderObj, "newBuilder()");

        // An existing subscription purchase is replaced by the new one.
        if (oldPurchase != null) {
            PurchaseData pd = oldPurchase.getPurchaseData();
            if (pd != null) {
                // Update params are added only when the old purchase has a token. Without them the
                // flow is a plain purchase.
                if (pd.getPurchaseToken() != null) {
                    BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                    String token = "";
                    PurchaseData pd2 = oldPurchase.getPurchaseData();
                    if (pd2 != null) {
                         String tok = pd2.getPurchaseToken();
                         if (tok != null) token = tok;
                    }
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
        Preconditions.checkNotNullExpressionValue(billingFlowParams, "billingFlowParamsBuilder\u2026                 .build()");

        // With no client or no billing result there is no response code, and nothing is reported
        // to the listener.
        BillingClient client = billingHelper.billingClient;
        Integer responseCode = null;
        if (client != null) {
             BillingResult billingResult = client.launchBillingFlow(activity, billingFlowParams);
             if (billingResult != null) {
                 responseCode = new Integer(billingResult.getResponseCode());
             }
        }
        
        // Every response code other than this one, failures included, is left unhandled here.
        if (responseCode != null && responseCode.intValue() == 7) { // 7: ITEM_ALREADY_OWNED
             billingHelper.handleAlreadyOwned(billingListener, productId);
        }

        return Unit.INSTANCE;
    }
}
