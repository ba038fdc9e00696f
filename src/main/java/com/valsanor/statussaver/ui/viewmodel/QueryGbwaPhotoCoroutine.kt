/*
 * Posts status photos to model.listPhotoMedia. Under scoped storage it reads the first persisted
 * tree grant matching the statuses folder; otherwise it lists ImageUrls.gbStatusesDir, or its
 * fallback when that is missing. Either way only non-empty images with a positive modification
 * time are kept, sorted, and mapped through model.localRepository.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import android.content.UriPermission
import androidx.documentfile.provider.DocumentFile
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

suspend fun queryGbwaPhotoCoroutine(context: Context, model: LocalDataViewModel) {
    if (ImageUrls.isScopedStorage()) {
        val pers: List<UriPermission> = context.contentResolver.persistedUriPermissions
        if (pers.isNotEmpty()) {
            val listGbWaStatuses = pers.filter {
                // Matching uses the permission's toString, where the folder path has slashes
                // encoded as %2F.
                it.toString().contains("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
            }
            if (listGbWaStatuses.isNotEmpty()) {
                val treeUri = listGbWaStatuses[0].uri
                val root = DocumentFile.fromTreeUri(context, treeUri)!!
                val docs = root.listFiles().filter {
                    it.exists() && it.isFile && FragmentExtensions.isImageDocument(it) && it.lastModified() > 0 && it.length() > 0
                }.sortedWith(LastModifiedComparator())
                model.listPhotoMedia.postValue(model.localRepository.mapDocuments(context, docs))
                return
            }
        }
        // With no matching grant, or no grants at all, the list is posted empty.
        model.listPhotoMedia.postValue(emptyList())
        return
    }

    val dirStatuses = File(ImageUrls.gbStatusesDir()).let { if (!it.exists()) File(ImageUrls.gbStatusesDirFallback()) else it }
    // A null from listFiles, for a missing or unreadable directory, becomes an empty list.
    val listFiles = dirStatuses.listFiles()
        ?.filter { it.exists() && it.isFile && FragmentExtensions.isImageFile(it) && it.lastModified() > 0 && it.length() > 0 }
        ?.sortedWith(FileModifiedTimeComparator())
        ?.toList()
        .orEmpty()
    model.listPhotoMedia.postValue(model.localRepository.mapFiles(context, listFiles))
}
