/*
 * Posts status videos to model.listVideoMedia by the same flow as queryGbwaPhotoCoroutine, except
 * that the document branch filters on isVideoDocument and sorts with
 * DocumentModifiedTimeComparator, and the file branch filters on isVideoFile.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import android.content.UriPermission
import androidx.documentfile.provider.DocumentFile
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

suspend fun queryGbwaVideoCoroutine(context: Context, model: LocalDataViewModel) {
    if (ImageUrls.isScopedStorage()) {
        val pers: List<UriPermission> = context.contentResolver.persistedUriPermissions
        if (pers.isNotEmpty()) {
            val listGbWaStatuses = pers.filter {
                it.toString().contains("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
            }
            if (listGbWaStatuses.isNotEmpty()) {
                val treeUri = listGbWaStatuses[0].uri
                val root = DocumentFile.fromTreeUri(context, treeUri)!!
                val docs = root.listFiles().filter {
                    it.exists() && it.isFile && FragmentExtensions.isVideoDocument(it) && it.lastModified() > 0 && it.length() > 0
                }.sortedWith(DocumentModifiedTimeComparator())
                model.listVideoMedia.postValue(model.localRepository.mapDocuments(context, docs))
            }
        }
        // Unlike the photo query, nothing is posted when no grant matches, so listVideoMedia keeps
        // whatever it held.
        return
    }

    // The fallback directory is used only when the primary one does not exist, not when it is
    // empty.
    val dirStatuses = File(ImageUrls.gbStatusesDir()).let { if (!it.exists()) File(ImageUrls.gbStatusesDirFallback()) else it }
    val listFiles = dirStatuses.listFiles()
        ?.filter { it.exists() && it.isFile && FragmentExtensions.isVideoFile(it) && it.lastModified() > 0 && it.length() > 0 }
        ?.sortedWith(FileModifiedTimeComparator())
        ?.toList()
        .orEmpty()
    // Posted even when the list is empty, which clears earlier results.
    model.listVideoMedia.postValue(model.localRepository.mapFiles(context, listFiles))
}
