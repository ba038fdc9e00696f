/*
 * Lists ImageUrls.savedVideoDir as a file-backed DocumentFile, sorts the entries with
 * LastModifiedComparator, keeps existing video documents, and posts them to model.listSavedVideo
 * as StatusSaveMedia built from the path, true and the document URI.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import app.core.AppUtils
import androidx.documentfile.provider.DocumentFile
import app.core.FragmentExtensions
import app.core.ImageUrls
import com.valsanor.statussaver.model.StatusSaveMedia
import java.io.File

suspend fun querySavedVideoCoroutine(context: Context, model: LocalDataViewModel) {
    val listMedia: MutableList<StatusSaveMedia> = ArrayList()
    val dir = File(ImageUrls.savedVideoDir())
    val root = DocumentFile.fromFile(dir)
    // Unlike the status queries, entries are not filtered by size or modification time.
    val listMediaFiles = root.listFiles().sortedWith(LastModifiedComparator())
    for (file in listMediaFiles) {
        if (file.exists() && FragmentExtensions.isVideoDocument(file)) {
            listMedia.add(
                StatusSaveMedia(
                    AppUtils.getAbsolutePath2(file, context),
                    true,
                    AppUtils.getAbsolutePath2(file, context),
                    file.uri
                )
            )
        }
    }
    model.listSavedVideo.postValue(listMedia)
}
