package com.google.sdk_bmik

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsManager.listAdsCoroutine(
    controller: AdsManager, listCallback: ((List<ProductDto?>) -> Unit)?
) {
    val repository = controller.mRepository
    val listProduct: List<ProductDto?> = if (repository == null) {
        ArrayList()
    } else {
        withContext(Dispatchers.IO) { userBillingQuery(repository) } ?: ArrayList()
    }
    // Never null: a missing repository or a null query result gives an empty list.
    listCallback?.invoke(listProduct)
}
