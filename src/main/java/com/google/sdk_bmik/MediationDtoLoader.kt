package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.SdkMediationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the mediation settings from the repository on the IO dispatcher and passes them to the callback
class MediationDtoLoader(
    private val callback: (SdkMediationDto?) -> Unit,
    private val mgr: AdsManager,
) {
    suspend fun run() {
        val repository = mgr.mRepository
        // Without a repository the query is skipped and the callback receives null, in the
        // caller's context.
        val result: SdkMediationDto? = repository?.let {
            withContext(Dispatchers.IO) {
                MediationDtoQueryCoroutine(it, null).invokeSuspend(Unit) as SdkMediationDto?
            }
        }
        callback(result)
    }
}
