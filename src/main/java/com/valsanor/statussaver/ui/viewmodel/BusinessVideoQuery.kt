/*
 * Loads video statuses from the WhatsApp Business folder and posts them to listVideoMedia, newest
 * first. It takes the same two paths as the photo query: a persisted document-tree grant under
 * scoped storage, or otherwise a legacy directory with an alternate fallback. Only non-empty
 * videos with a positive modified time are kept, and localRepository maps the sorted list before
 * it is posted.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import android.content.UriPermission
import androidx.documentfile.provider.DocumentFile
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

class BusinessVideoQuery(
    private val context: Context,
    private val model: LocalDataViewModel
) {
    /**
     * Sorts newest first, and a time read that throws becomes 0 and sorts last. Equal times get no
     * path tie-break, so sortedWith, which is stable, keeps the order listFiles gave.
     */
    class DocumentFileNewestFirst : Comparator<DocumentFile> {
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

    class FileNewestFirst : Comparator<File> {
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

    fun query() {
        if (ImageUrls.isScopedStorage()) {
            val persisted = this.context.contentResolver.persistedUriPermissions
            // If there are no grants, or none for the Business statuses folder, the query ends
            // without posting to listVideoMedia.
            if (persisted.isEmpty()) {
                return
            }
            val uriPermissions = ArrayList<UriPermission>()
            for (permission in persisted) {
                // A case-sensitive substring test on the permission's string form picks the grant,
                // and the first match's tree becomes the root.
                if (permission.toString().contains("Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses", false)) {
                    uriPermissions.add(permission)
                }
            }

            if (uriPermissions.isEmpty()) {
                return
            } else {
                val rootUri = uriPermissions[0].uri
                val root = DocumentFile.fromTreeUri(this.context, rootUri)!!
                val files = root.listFiles()
                val filteredFiles = ArrayList<DocumentFile>()

                for (file in files) {
                    // Only direct children of the root are checked, and subfolders are dropped
                    // rather than searched.
                    if (file.exists() && file.isFile && FragmentExtensions.isVideoDocument(file) && file.lastModified() > 0L && file.length() > 0L) {
                        filteredFiles.add(file)
                    }
                }

                val sortedFiles = filteredFiles.sortedWith(DocumentFileNewestFirst())
                val videoMedia = this.model.localRepository.mapDocuments(this.context, sortedFiles)

                this.model.listVideoMedia.postValue(videoMedia)
            }
        } else {
            var statusesDir = File(ImageUrls.legacyStatusesPath)
            // The alternate path is used whenever the legacy folder is absent, even if the
            // alternate folder is absent too, in which case listFiles returns null.
            if (!statusesDir.exists()) {
                statusesDir = File(ImageUrls.alternateStatusesPath)
            }
            val statusFiles = statusesDir.listFiles()

            val listFiles: List<File>
            if (statusFiles != null) {
                val filteredFiles = ArrayList<File>()

                for (file in statusFiles) {
                    if (file.exists() && file.isFile && FragmentExtensions.isVideoFile(file) && file.lastModified() > 0L && file.length() > 0) {
                        filteredFiles.add(file)
                    }
                }

                listFiles = filteredFiles.sortedWith(FileNewestFirst()).toList()
            } else {
                listFiles = emptyList()
            }

            // Legacy files are mapped with mapFileMedia, while the document branch uses
            // mapDocumentVideos.
            val videoMedia = this.model.localRepository.mapFiles(this.context, listFiles)
            this.model.listVideoMedia.postValue(videoMedia)
        }
    }
}
