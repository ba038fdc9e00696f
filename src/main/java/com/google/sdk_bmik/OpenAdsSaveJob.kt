package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openAdsSaveJob(
    mRepository: AdsRepository,
    openAdsKey: OpenAdsDetails
) {
    // withContext suspends until clearing finishes, so old entries are gone before the new value
    // is stored.
    withContext(Dispatchers.IO) {
        ClearMediationCoroutine(mRepository, null).invokeSuspend(Unit)
    }
    // A failure while setting openAdsFlow is handled here and does not stop the database insert.
    try {
        // The timestamp records when this value was saved.
        val keyValue = Pair(
            System.currentTimeMillis(),
            openAdsKey
        )
        mRepository.openAdsFlow = keyValue
    } catch (e: Throwable) {
        Result.failure<Unit>(e)
    }
    // Insert the entity inside a database transaction
    val dao = mRepository.commonFileDao as AdsDatabaseDao
    dao.database.assertNotSuspendingTransaction()
    dao.database.beginTransaction()
    try {
        dao.openAdsDetailsInsertAdapter.insert(openAdsKey)
        dao.database.setTransactionSuccessful()
    } finally {
        // Kept in finally so it runs even when the insert or setTransactionSuccessful() throws.
        dao.database.endTransaction()
    }
}
