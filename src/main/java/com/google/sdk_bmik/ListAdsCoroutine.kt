/*
 * Queries user billing details from the repository on the IO dispatcher and passes them to
 * listCallback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsManager.listAdsCoroutine(
    controller: AdsManager, listCallback: ((List<UserBillingDetail?>) -> Unit)?
) {
    val repository = controller.mRepository
    // A missing repository or a null query result both become an empty list, so the callback never
    // gets a null list, though elements may be null.
    val listProduct: List<UserBillingDetail?> = if (repository == null) {
        ArrayList()
    } else {
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            UserBillingQuery(repository, null).invokeSuspend(Unit) as List<UserBillingDetail?>?
        } ?: ArrayList()
    }
    listCallback?.invoke(listProduct)
}
