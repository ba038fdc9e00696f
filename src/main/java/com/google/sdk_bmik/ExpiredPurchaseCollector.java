/*
 * Coroutine body that finds which owned products belong to billing records whose end date has
 * passed. Each UserBillingDetail's end date is parsed with the given format. For an expired
 * record, every in-app id and then every subscription id is looked up in BillingManager's caches.
 * Any id whose stored order id equals the record's order id is added to expiredPackages as "inapp"
 * or "subscription". The caller's list is both filled and returned.
 */
package com.google.sdk_bmik;

import app.core.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;
import com.meltato.android.sdk.model.dto.SdkIapPackageDto;
import com.meltato.android.sdk.model.dto.UserBillingDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ExpiredPurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Caller-supplied output list. Entries are only appended here, never cleared.
     */
    public final ArrayList<SdkIapPackageDto> expiredPackages;
    public final List<UserBillingDetail> userBillingDetails;
    public final BillingManager $billingCache;
    public final ArrayList<String> inAppProductIds;
    public final ArrayList<String> subscriptionIds;

    public final SimpleDateFormat endDateFormat;

    public ExpiredPurchaseCollector(List userBillingDetails, ArrayList expiredPackages, SimpleDateFormat simpleDateFormat, ArrayList inAppProductIds, ArrayList subscriptionIds, BillingManager billingCache, Continuation continuation2) {
        super(2, continuation2);
        this.userBillingDetails = userBillingDetails;
        this.expiredPackages = expiredPackages;
        this.endDateFormat = simpleDateFormat;
        this.inAppProductIds = inAppProductIds;
        this.subscriptionIds = subscriptionIds;
        this.$billingCache = billingCache;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List<UserBillingDetail> details = this.userBillingDetails;
        SimpleDateFormat sdf = this.endDateFormat;
        List<String> inAppIds = this.inAppProductIds;
        List<String> subIds = this.subscriptionIds;
        BillingManager cache = this.$billingCache;
        List<SdkIapPackageDto> list = this.expiredPackages;
        for (UserBillingDetail userBilling : details) {
            try {
                // An unparsable end date throws into the empty catch below, which skips just this
                // record and continues with the next one.
                Date expiryDate = sdf.parse(userBilling.getEndDate());
                // Only a date strictly after now is skipped, so an end date equal to the current
                // instant counts as expired.
                if (expiryDate != null && !expiryDate.after(new Date())) {
                    for (String productId : inAppIds) {
                        // With no BillingManager or no cached purchase, orderId stays null.
                        // areEqual then matches only a record whose own order id is also null.
                        String orderId = null;
                        BillingManager controller = cache;
                        if (controller != null) {
                            PurchaseInfo purchaseInfo = BillingManager.getPurchaseInfo(productId, controller.purchaseCache);
                            if (purchaseInfo != null) {
                                PurchaseData purchaseData = purchaseInfo.getPurchaseData();
                                if (purchaseData != null) {
                                    orderId = purchaseData.getOrderId();
                                }
                            }
                        }
                        // Matching is per record, so if two expired records share an order id, the
                        // same product is added once for each.
                        if (Intrinsics.areEqual(orderId, userBilling.getOrderId())) {
                            list.add(new SdkIapPackageDto(productId, "inapp"));
                        }
                    }
                    // Subscriptions use the same matching against subscriptionStore instead of
                    // purchaseCache.
                    for (String productId : subIds) {
                        BillingManager controller = cache;
                        PurchaseInfo purchaseInfo;
                        PurchaseData purchaseData;
                        String orderId;
                        if (controller != null && (purchaseInfo = BillingManager.getPurchaseInfo(productId, controller.subscriptionStore)) != null
                                && (purchaseData = purchaseInfo.getPurchaseData()) != null) {
                            orderId = purchaseData.getOrderId();
                        } else {
                            orderId = null;
                        }
                        if (Intrinsics.areEqual(orderId, userBilling.getOrderId())) {
                            list.add(new SdkIapPackageDto(productId, "subscription"));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.expiredPackages;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpiredPurchaseCollector(this.userBillingDetails, this.expiredPackages, this.endDateFormat, this.inAppProductIds, this.subscriptionIds, this.$billingCache, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ExpiredPurchaseCollector) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
