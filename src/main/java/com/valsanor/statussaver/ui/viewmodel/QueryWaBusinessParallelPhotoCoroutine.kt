package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import app.core.ImageUrls
import app.core.isPhotoFile
import java.io.File

suspend fun queryWaBusinessParallelPhotoCoroutine(context: Context, model: LocalDataViewModel) {
    // Under SAF access, or with no business directory, nothing is published and the photo list
    // keeps its value.
    if (ImageUrls.usesSafAccess()) return
    val businessDirPath = ImageUrls.businessStatusesDir() ?: return
    val dir = File(businessDirPath)
    val listFiles = dir.listFiles()
        ?.filter { it.exists() && it.isFile && isPhotoFile(it) && it.lastModified() > 0 && it.length() > 0 }
        ?.sortedWith(FileModifiedTimeComparator())
        ?.toList()
        .orEmpty()
    // Writes the same photo list as the standard query, so whichever runs last wins.
    model.listPhotoMedia.postValue(model.localRepository.mediaFromFiles(context, listFiles))
}
