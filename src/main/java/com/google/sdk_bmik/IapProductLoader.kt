/*
 * Collects subscription and in-app product IDs from cached defaults, a remote product list and a
 * JSON config entry. Only IDs found in the matching purchase store are kept and recorded as
 * packages. Results go out through the caller-owned lists and Ref flags, not the return value,
 * which only reports whether the in-app step threw. The subscription step runs first, and its
 * failure is swallowed so the in-app step still runs.
 */
package com.google.sdk_bmik

import app.core.AdsCache
import app.core.AdsController
import app.core.BillingManager
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.utils.UtilsAds
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class IapProductLoader(val checkEnabled: Boolean, val productIds: ArrayList<String>, val inAppIds: ArrayList<String>, val hasSubscription: Ref.BooleanRef, val iapConfig: BillingManager, val packages: ArrayList<SdkIapPackageDto>, val hasInApp: Ref.BooleanRef) {
    suspend fun load(): Result<Unit> {
        if (checkEnabled) {
            // Checks five times, waiting two seconds whenever the remote config is still empty
            repeat(5) {
                if (AdsController.getInstance().remoteConfigData.isNotEmpty()) {
                    return@repeat
                }
                delay(2000)
            }
        }

        productIds.addAll(AdsCache.defaultSubscriptionIds)
        runCatching {
            productIds.addAll(UtilsAds.getProductIds("sdk_other_product_id_sub"))
            runCatching {
                // Malformed JSON fails only this inner runCatching, so the remote list already
                // added is kept.
                val list: List<String>? = Gson().fromJson(AdsController.getInstance().mOtherConfig["other_sub_id"]?.toString().orEmpty(), List::class.java as Type)
                if (list != null) productIds.addAll(list)
            }

            // toSet drops duplicates gathered from the three sources. clearIfVersionChanged runs
            // before every lookup, and an ID is kept only if the store's purchases map contains
            // it.
            val available = productIds.toSet().toList().filter { id ->
                val store = iapConfig.subscriptionStore
                store.clearIfVersionChanged()
                store.purchases.containsKey(id)
            }
            available.forEach { packages.add(SdkIapPackageDto(it, "subscription")) }
            hasSubscription.element = available.isNotEmpty()
        }

        inAppIds.addAll(AdsCache.defaultInAppIds)
        // Only this block's outcome is returned. A failure here becomes Result.failure, while
        // packages added earlier remain in the list.
        return runCatching {
            inAppIds.addAll(UtilsAds.getProductIds("sdk_other_product_id_in_app"))
            runCatching {
                val list: List<String>? = Gson().fromJson(AdsController.getInstance().mOtherConfig["other_pur_id"]?.toString().orEmpty(), List::class.java as Type)
                if (list != null) inAppIds.addAll(list)
            }

            val available = inAppIds.toSet().toList().filter { id ->
                val store = iapConfig.purchaseCache
                store.clearIfVersionChanged()
                store.purchases.containsKey(id)
            }
            available.forEach { packages.add(SdkIapPackageDto(it, "inapp")) }
            hasInApp.element = available.isNotEmpty()
        }
    }
}
