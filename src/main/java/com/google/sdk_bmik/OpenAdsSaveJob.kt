package com.google.sdk_bmik

import app.core.CoroutineUtils
import com.google.sdk_bmik.KeyValue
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
        ClearMediationCoroutine(mRepository)
    }
    // A failure while setting openAdsFlow is handled here and does not stop the database insert.
    try {
        // The timestamp records when this value was saved.
        val keyValue = KeyValue(
            System.currentTimeMillis(),
            openAdsKey
        )
        mRepository.openAdsFlow = keyValue
    } catch (e: Throwable) {
        CoroutineUtils.handleError(e)
    }
    // Insert the entity inside a database transaction
    val dao = mRepository.commonFileDao as CommonFileDaoImpl
    dao.database.b()
    dao.database.c()
    try {
        dao.openAdsInsertionAdapter.insert(openAdsKey)
        dao.database.n()
    } finally {
        // Kept in finally so it runs even when the insert or n() throws.
        dao.database.j()
    }
}
