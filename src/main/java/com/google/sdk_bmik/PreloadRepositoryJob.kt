package com.google.sdk_bmik

import app.core.AdsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs CacheFullAdsSuspend for the repository on the IO dispatcher; failures are ignored
class PreloadRepositoryJob(private val mgr: AdsController) {
    suspend fun run() {
        runCatching {
            val _coreController = AdsController.Companion
            // This return leaves run() when there is no repository, so nothing is preloaded.
            val repository = mgr.mRepository ?: return
            withContext(Dispatchers.IO) {
                CacheFullAdsSuspend(repository, null).invokeSuspend(Unit)
            }
        }
    }
}
