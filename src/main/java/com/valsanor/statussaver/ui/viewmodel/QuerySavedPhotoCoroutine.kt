/*
 * Lists ImageUrls.savedPhotoDir as a file-backed DocumentFile, sorts the entries with
 * LastModifiedComparator, keeps existing image documents, and posts them to model.listSavedPhoto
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

suspend fun querySavedPhotoCoroutine(context: Context, model: LocalDataViewModel) {
    val listMedia: MutableList<StatusSaveMedia> = ArrayList()
    val dir = File(ImageUrls.savedPhotoDir())
    val root = DocumentFile.fromFile(dir)
    // Unlike the status queries, entries are not filtered by size or modification time.
    val listMediaFiles = root.listFiles().sortedWith(LastModifiedComparator())
    for (file in listMediaFiles) {
        if (file.exists() && FragmentExtensions.isImageDocument(file)) {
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
    model.listSavedPhoto.postValue(listMedia)
}
