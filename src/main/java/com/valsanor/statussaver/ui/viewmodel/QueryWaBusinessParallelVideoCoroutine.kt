/*
 * Lists video files from ImageUrls.businessStatusesDir and posts them to model.listVideoMedia, the
 * same LiveData that queryGbwaVideoCoroutine writes, so the later post replaces the other's list.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

suspend fun queryWaBusinessParallelVideoCoroutine(context: Context, model: LocalDataViewModel) {
    // Under scoped storage, or with no directory path, it returns without posting.
    if (ImageUrls.isScopedStorage()) return
    val businessDirPath = ImageUrls.businessStatusesDir() ?: return
    val dir = File(businessDirPath)
    val listFiles = dir.listFiles()
        ?.filter { it.exists() && it.isFile && FragmentExtensions.isVideoFile(it) && it.lastModified() > 0 && it.length() > 0 }
        ?.sortedWith(FileModifiedTimeComparator())
        ?.toList()
        .orEmpty()
    model.listVideoMedia.postValue(model.localRepository.mapFiles(context, listFiles))
}
