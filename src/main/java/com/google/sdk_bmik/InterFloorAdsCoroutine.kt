/*
 * Fetches inter-floor ad configuration from the repository on the IO dispatcher and passes it to
 * onCallback. Without a repository, onCallback receives null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsManager.interFloorAdsCoroutine(
    onCallback: ((InterFloorAdsDto?) -> Unit),
    controller: AdsManager
) {
    var floorAdsDto: InterFloorAdsDto? = null
    controller.mRepository?.let {
        floorAdsDto = withContext(Dispatchers.IO) { LoadInterFloorCoroutine(it, null).invokeSuspend(Unit) as InterFloorAdsDto? }
    }
    // Runs back on the caller's context after the IO work.
    onCallback.invoke(floorAdsDto)
}
