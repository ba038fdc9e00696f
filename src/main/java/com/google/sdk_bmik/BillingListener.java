/*
 * Receives billing callbacks for a BillingManager and fans them out to the manager's registered
 * listeners. A purchase first clears the manager's loading flag and classifies the product as
 * subscription or in-app by AdsCache.subscriptionIds. It then queries product details for
 * reporting and sends a PURCHASE_SDK_EVENT with order, time and token data before forwarding.
 * Restore, error and initialization events forward to the listeners and call refreshState on the
 * manager. Each reporting step in onProductPurchased has its own try block that discards any
 * throwable, so one failing step does not block later steps or the listener fan-out.
 */
package com.google.sdk_bmik;

import android.content.Context;

import app.core.AdsCache;
import app.core.AdsHelper;
import app.core.AppContextHolder;
import app.core.BillingManager;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;
import com.meltato.android.sdk.model.dto.TrackingEventName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class BillingListener implements app.core.BillingListener {
    /**
     * The manager whose loading flag, state refresh and listeners list this class drives.
     */
    public final BillingManager manager;

    public BillingListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductPurchased(String str, PurchaseInfo purchaseInfo) {
        AdsLogger.logDebug("BillingHelper:onProductPurchased,productId=" + str);

        this.manager.setLoading(false);
        // Membership in AdsCache.subscriptionIds is the only test; any id not listed there is
        // treated as in-app.
        boolean zContains = AdsCache.subscriptionIds.contains(str);

        try {
            BillingManager billingManager = this.manager;
            if (zContains) {
                AdjustSubscriptionCallback adjustSubscriptionCallback = new AdjustSubscriptionCallback(str, purchaseInfo);
                BillingManager billingClientWrapper = billingManager;
                if (billingClientWrapper != null) {
                    // For subscriptions, product details of type "subs" are queried and handed to
                    // AdjustSubscriptionCallback, which holds the product id and purchase info.
                    billingClientWrapper.queryProductDetails(str, "subs", new ProductDetailsCallback2(adjustSubscriptionCallback));
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        BillingManager billingManager2 = this.manager;

        try {
            ArrayList<Pair> events = new ArrayList<>();
            PurchaseData purchaseData;
            String purchaseToken;
            // A missing purchaseInfo, purchase data or token all collapse to an empty token string
            // before it is split.
            if (purchaseInfo == null || (purchaseData = purchaseInfo.getPurchaseData()) == null || (purchaseToken = purchaseData.getPurchaseToken()) == null) {
                purchaseToken = "";
            }
            List<String> tokens = BillingManager.splitTokens(purchaseToken);
            // Several token parts are named "purchaseToken_<index>", a single one "purchaseToken"
            if (tokens.size() > 1) {
                Iterator<String> iterator = tokens.iterator();

                // Indexes start at 0, so two parts give purchaseToken_0 and purchaseToken_1.
                int index = 0;
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    int i = index + 1;
                    // Overflow guard: if the counter wraps negative, throwIndexOverflow throws,
                    // and the outer try catches it.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    try {
                        events.add(new Pair("purchaseToken_" + index, item));
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }

                    index = i;
                }
            } else {
                try {
                    // With zero or one part, lastOrNull gives the single part or null, stored
                    // under purchaseToken.
                    Object objLastOrNull = CollectionsKt.lastOrNull(tokens);
                    events.add(new Pair("purchaseToken", objLastOrNull));
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
            }

            // The application context comes from AppContextHolder, not from the purchase callback.
            Context applicationContext = AppContextHolder.getInstance().getApplicationContext();
            String eventName = TrackingEventName.PURCHASE_SDK_EVENT.getValue();
            PurchaseData purchaseData2;
            String orderId;
            // Missing fields default to empty strings and a purchase time of 0, so the event is
            // sent with all five keys.
            if (purchaseInfo == null || (purchaseData2 = purchaseInfo.getPurchaseData()) == null || (orderId = purchaseData2.getOrderId()) == null) {
                orderId = "";
            }
            PurchaseData purchaseData3;
            Date purchaseTime;
            long time;
            if (purchaseInfo != null && (purchaseData3 = purchaseInfo.getPurchaseData()) != null && (purchaseTime = purchaseData3.getPurchaseTime()) != null) {
                time = purchaseTime.getTime();
            } else {
                time = 0L;
            }
            PurchaseData purchaseData4;
            String purchaseToken2;
            if (purchaseInfo == null || (purchaseData4 = purchaseInfo.getPurchaseData()) == null || (purchaseToken2 = purchaseData4.getPurchaseToken()) == null) {
                purchaseToken2 = "";
            }
            // purchase_time is the epoch milliseconds as a string, "0" when unknown; the whole
            // unsplit token is sent here.
            Pair[] eventArray = {
                    new Pair<>("product_id", str),
                    new Pair<>("orderId", orderId),
                    new Pair<>("purchase_time", String.valueOf(time)),
                    new Pair<>("product_type", zContains ? "subscription" : "inapp"),
                    new Pair<>("purchaseToken", purchaseToken2)
            };
            // copyOf with length 5 passes all five pairs as the varargs.
            AnalyticsTracker.instance.trackCustomizeEvent(applicationContext, eventName, Arrays.copyOf(eventArray, 5));
            Unit unit2 = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }

        try {
            ArrayList<String> arrayList = AdsCache.subscriptionIds;
            if (!StringsKt.isBlank("")) {
                PurchaseData purchaseData5;
                String orderId2;
                if (purchaseInfo == null || (purchaseData5 = purchaseInfo.getPurchaseData()) == null || (orderId2 = purchaseData5.getOrderId()) == null) {
                    orderId2 = "";
                }
                PurchaseData purchaseData6;
                Date purchaseTime2;
                long time2;
                if (purchaseInfo != null && (purchaseData6 = purchaseInfo.getPurchaseData()) != null && (purchaseTime2 = purchaseData6.getPurchaseTime()) != null) {
                    time2 = purchaseTime2.getTime();
                } else {
                    time2 = 0L;
                }
                String productType = zContains ? "subscription" : "inapp";
                PurchaseData purchaseData7;
                String purchaseToken3;
                if (purchaseInfo == null || (purchaseData7 = purchaseInfo.getPurchaseData()) == null || (purchaseToken3 = purchaseData7.getPurchaseToken()) == null) {
                    purchaseToken3 = "";
                }
                AdsHelper.trackPurchase(str, orderId2, String.valueOf(time2), productType, BillingManager.splitTokens(purchaseToken3));
            }
            Unit unit3 = Unit.INSTANCE;
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }

        try {
            if (zContains) {
                ArrayList<String> arrayList5 = AdsCache.subscriptionIds;
                if (!StringsKt.isBlank("")) {
                    ProductDetailsCallback3 productDetailsCallback3 = new ProductDetailsCallback3();
                    BillingManager billingClientWrapper2 = billingManager2;
                    if (billingClientWrapper2 != null) {
                        billingClientWrapper2.queryProductDetails(str, "subs", new ProductDetailsCallback2(productDetailsCallback3));
                    }
                }
            } else {
                // For in-app products, details of type "inapp" are queried and delivered through
                // ProductDetailsCallback to PurchaseRevenueTracker, which holds the product id and
                // purchase info.
                PurchaseRevenueTracker purchaseRevenueTracker = new PurchaseRevenueTracker(str, purchaseInfo);
                BillingManager billingClientWrapper3 = billingManager2;
                if (billingClientWrapper3 != null) {
                    billingClientWrapper3.queryProductDetails(str, "inapp", new ProductDetailsCallback(purchaseRevenueTracker));
                }
            }
            Unit unit4 = Unit.INSTANCE;
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        // Registered listeners hear of the purchase only after all the local reporting steps have
        // run; an exception from a listener is not caught here.
        for (app.core.BillingListener purchaseEventsListener : this.manager.listeners) {
            purchaseEventsListener.onProductPurchased(str, purchaseInfo);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        AdsLogger.logError("BillingHelper:onPurchaseHistoryRestored");
        Iterator<app.core.BillingListener> it2 = this.manager.listeners.iterator();
        while (it2.hasNext()) {
            it2.next().onPurchaseHistoryRestored();
        }
        // refreshState runs after every listener has been told of the restore.
        this.manager.refreshState();
    }

    @Override
    public void onBillingError(int i2, Throwable th) {
        // The message part is null when no throwable is given.
        AdsLogger.logError("BillingHelper:onBillingError,errorCode=" + i2 + ",error=" + (th != null ? th.getMessage() : null));
        Iterator<app.core.BillingListener> it2 = this.manager.listeners.iterator();
        while (it2.hasNext()) {
            it2.next().onBillingError(i2, th);
        }
        // Same order as for restores: listeners first, then refreshState.
        this.manager.refreshState();
    }

    @Override
    public void onBillingInitialized() {
        // Unlike restore and error, initialization calls refreshState before any listener is
        // notified.
        this.manager.refreshState();
        Iterator<app.core.BillingListener> it2 = this.manager.listeners.iterator();
        while (it2.hasNext()) {
            it2.next().onBillingInitialized();
        }
    }

}
