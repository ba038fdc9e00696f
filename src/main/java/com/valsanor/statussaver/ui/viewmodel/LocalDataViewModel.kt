package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.core.ImageUrls
import app.shared.common.isVideo

class LocalDataViewModel {

    class QueryVideosCoroutine(
        private val context: Context,
        private val model: LocalDataViewModel
    ) {

        fun run() {
            // On scoped storage the folder can only be read through a persisted tree-URI grant.
            // Otherwise the statuses folder is listed directly as plain files.
            val medias = if (ImageUrls.isScopedStorageAvailable()) {
                val persistedGrantedUris = context.contentResolver.persistedUriPermissions
                val treeUri = if (persistedGrantedUris.isNotEmpty()) {
                    // Only a grant whose URI string contains the encoded statuses path counts. If
                    // several match, the first one is used.
                    val grantedUris = persistedGrantedUris.filter {
                        it.toString()
                            .contains(
                                "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                                false
                            )
                    }
                    if (grantedUris.isNotEmpty()) {
                        grantedUris[0].uri
                    } else null
                } else null

                if (treeUri != null) {
                    // Keeps only existing, non-empty video files with a known modification time.
                    // They are then ordered by the descending sorter, with ties broken by the
                    // comparator.
                    val files =
                        DocumentFile.fromTreeUri(context, treeUri)!!.listFiles()
                            .filterNotNull()
                            .filter { documentFile ->
                                documentFile.exists()
                                        && documentFile.isFile
                                        && documentFile.isVideo
                                        && (documentFile.lastModified() > 0L)
                                        && (documentFile.length() > 0L)
                            }
                            .sortedWith(TieBreakingComparator(DocumentFileDescendingSorter(), context))
                    model.localRepository.mapDocuments(context, files)
                } else null
            } else {
                // listFiles() returns null for a missing or unreadable folder. That yields an
                // empty list, which is still posted and clears the current list.
                val files =
                    ImageUrls.statusesFolder().listFiles()?.toList()
                        ?.filter { file ->
                            file.exists()
                                    && file.isFile
                                    && file.isVideo
                                    && (file.lastModified() > 0L)
                                    && (file.length() > 0L)
                        }?.sortedWith(FileDescendingSorter())?.toList() ?: emptyList()
                model.localRepository.mapFiles(context, files)
            }

            // Without a granted statuses folder the current list is left as it is
            if (medias != null) {
                model.listVideoMedia.postValue(medias)
            }
        }
    }

}
