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
        ClearMediationCoroutine2(mRepository)
    }
    // Insert the entity inside a database transaction
    val dao = mRepository.commonFileDao as CommonFileDaoImpl
    dao.database.b()
    dao.database.c()
    try {
        dao.otherAdsInsertionAdapter.insert(keyValue)
        dao.database.n()
    } finally {
        // Kept in finally so it runs even when the insert or n() throws.
        dao.database.j()
    }
}
