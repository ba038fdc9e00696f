/*
 * Loads image statuses from the regular WhatsApp statuses folder and posts them to listPhotoMedia,
 * newest first. Under scoped storage it walks the tree of a persisted document grant, and
 * otherwise it lists ImageUrls.statusesDir. Unlike the Business queries, every early exit in the
 * scoped branch posts an empty list, so observers always get a value. Any exception in that branch
 * is caught and also posts an empty list.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import android.content.UriPermission
import androidx.documentfile.provider.DocumentFile
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

class PhotoQuery(
    private val context: Context,
    private val model: LocalDataViewModel
) {
    /**
     * Orders plain files newest first, and a timestamp read that throws counts as 0, so that file
     * sorts last.
     */
    class FileNewestFirstSorter : Comparator<File> {
        override fun compare(a: File, b: File): Int {
            var bModified = 0L
            try {
                bModified = b.lastModified()
            } catch (exception: Exception) {
            }
            var aModified = 0L
            try {
                aModified = a.lastModified()
            } catch (exception: Exception) {
            }
            return compareValues(bModified, aModified)
        }
    }

    /**
     * Orders document entries newest first in the same way, with no tie-break when times are
     * equal.
     */
    class DocumentFileNewestFirstSorter : Comparator<DocumentFile> {
        override fun compare(a: DocumentFile, b: DocumentFile): Int {
            var bModified = 0L
            try {
                bModified = b.lastModified()
            } catch (exception: Exception) {
            }
            var aModified = 0L
            try {
                aModified = a.lastModified()
            } catch (exception: Exception) {
            }
            return compareValues(bModified, aModified)
        }
    }

    fun query() {
        if (ImageUrls.isScopedStorage()) {
            val persisted = this.context.contentResolver.persistedUriPermissions
            if (persisted.isEmpty()) {
                // Posting an empty list here replaces any earlier photo list with nothing.
                this.model.listPhotoMedia.postValue(emptyList())
                return
            } else {
                try {
                    val filteredRoots = ArrayList<UriPermission>()

                    for (p in persisted) {
                        val str = p.toString()
                        // Matches the percent-encoded tree path of the regular, non-Business
                        // statuses folder, and the first match is taken as the root.
                        if (str.contains("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses", false)) {
                            filteredRoots.add(p)
                        }
                    }
                    if (filteredRoots.isEmpty()) {
                        this.model.listPhotoMedia.postValue(emptyList())
                        return
                    } else {
                        val rootUri = filteredRoots[0].uri
                        // A null root, a failing listFiles call, or a length call that throws all
                        // end in the catch below, which posts an empty list.
                        val root = DocumentFile.fromTreeUri(this.context, rootUri)!!
                        val filesArray = root.listFiles()
                        val filesList = ArrayList<DocumentFile>()

                        for (file in filesArray) {
                            if (file.exists() && file.isFile && FragmentExtensions.isImageDocument(
                                    file
                                ) && file.lastModified() > 0 && file.length() > 0
                            ) {
                                filesList.add(file)
                            }
                        }

                        val sortedFiles = filesList.sortedWith(DocumentFileNewestFirstSorter())
                        val photoMedia = this.model.localRepository.mapDocuments(this.context, sortedFiles)
                        this.model.listPhotoMedia.postValue(photoMedia)
                        return
                    }
                } catch (exception: Exception) {
                    this.model.listPhotoMedia.postValue(emptyList())
                    return
                }
            }
        } else {
            // The legacy branch has no try, so an exception from listing or mapping reaches the
            // caller. A null listing posts an empty list.
            val statusFiles = ImageUrls.statusesDir().listFiles()
            val filesList: List<File>
            if (statusFiles != null) {
                val filteredFiles = ArrayList<File>()

                for (f in statusFiles) {
                    if (f.exists() && f.isFile && FragmentExtensions.isImageFile(f) && f.lastModified() > 0 && f.length() > 0) {
                        filteredFiles.add(f)
                    }
                }

                filesList = filteredFiles.sortedWith(FileNewestFirstSorter()).toList()
            } else {
                filesList = emptyList()
            }

            val photoMedia = this.model.localRepository.mapFiles(this.context, filesList)
            this.model.listPhotoMedia.postValue(photoMedia)
        }
    }
}
