/*
 * Stores a map from product id to purchase info in preferences as one delimited string, with a
 * version stamp under a sibling key. The constructor loads the data straight away. addPurchase
 * reloads the map when the stored version differs, then persists and stamps a new version.
 */
package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import java.util.Date

class PurchaseStore(
    context: Context,
    val storeKey: String,
) : PreferenceBase(context) {
    val purchases = HashMap<String, PurchaseInfo>()
    var dataVersion: String = ""

    fun getDataKey(): String {
        return preferencesBaseKey + storeKey
    }
    fun getVersionKey(): String {
        return getDataKey() + ".version"
    }

    fun clearIfVersionChanged() {
        // A mismatch means another writer saved under the same key since this instance last loaded
        // or persisted. Entries are cleared before reloading so that they match storage.
        if (dataVersion != loadString(getVersionKey(), "0")) {
            purchases.clear()
            loadData()
        }
    }

    // Entries are joined with "#####", each stored as productId>>>>>responseData>>>>>signature
    fun persist() {
        val purchaseDataList = ArrayList<String>()
        for (productId in purchases.keys) {
            val purchaseData = purchases[productId]
            purchaseDataList.add("${productId}>>>>>${purchaseData?.responseData}>>>>>${purchaseData?.signature}")
        }
        saveString(getDataKey(), purchaseDataList.joinToString("#####"))
        // The stamp is the current epoch time in milliseconds, so each persist normally writes a
        // new one.
        dataVersion = Date().time.toString()
        saveString(getVersionKey(), dataVersion)
    }

    override fun toString(): String {
        return purchases.keys.joinToString(", ")
    }

    init {
        loadData()
    }

    fun loadData() {
        val storedData = loadString(getDataKey(), "")
        val purchases = storedData.split("#####").dropLastWhile { it.isEmpty() }.toTypedArray()
        for (purchaseData in purchases) {
            if (purchaseData.isNotEmpty()) {
                // Trailing empty parts are dropped before the size checks. For example,
                // "p>>>>>d>>>>>" gives PurchaseInfo(d, null), and an entry with fewer than two
                // parts is skipped.
                val dataSet = purchaseData.split(">>>>>").dropLastWhile { it.isEmpty() }.toTypedArray()
                runCatching<Unit> {
                    if (dataSet.size > 2) {
                        this@PurchaseStore.purchases[dataSet[0]] = PurchaseInfo(dataSet[1], dataSet[2])
                    } else if (dataSet.size > 1) {
                        this@PurchaseStore.purchases[dataSet[0]] = PurchaseInfo(dataSet[1], null)
                    }
                }
            }
        }
        dataVersion = loadString(getVersionKey(), "0")
    }

    fun addPurchase(productId: String, responseData: String?, signature: String?) {
        clearIfVersionChanged()
        // A product id that is already present is left unchanged, and nothing is written.
        if (!purchases.containsKey(productId)) {
            purchases[productId] = PurchaseInfo(responseData, signature)
            persist()
        }
    }

}
