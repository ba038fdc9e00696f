package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OtherAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun otherAdsSaveJob(
    mRepository: AdsRepository,
    keyValue: OtherAdsDto
) {
    // Clearing runs on IO and completes before the insert starts.
    withContext(Dispatchers.IO) {
        ClearMediationCoroutine2(mRepository, null).invokeSuspend(Unit)
    }
    // Insert the entity inside a database transaction
    val dao = mRepository.commonFileDao as AdsDatabaseDao
    dao.database.assertNotSuspendingTransaction()
    dao.database.beginTransaction()
    try {
        dao.otherAdsDtoInsertionAdapter.insert(keyValue)
        dao.database.setTransactionSuccessful()
    } finally {
        // Kept in finally so it runs even when the insert or setTransactionSuccessful() throws.
        dao.database.endTransaction()
    }
}
