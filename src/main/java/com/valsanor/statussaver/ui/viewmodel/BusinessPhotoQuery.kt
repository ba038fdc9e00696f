/*
 * Loads image statuses for the WhatsApp Business folder and posts them to the view model's
 * listPhotoMedia, newest first. Under scoped storage it reads the folder through a persisted
 * document-tree permission. Otherwise it lists a plain directory. In both branches it keeps
 * non-empty image entries with a positive modified time, sorts them, and has localRepository map
 * them before posting.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import android.content.UriPermission
import androidx.documentfile.provider.DocumentFile
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

class BusinessPhotoQuery(
    private val context: Context,
    private val model: LocalDataViewModel
) {
    /**
     * Sorts newest first, and a lastModified call that throws counts as 0, so that entry goes
     * last. Example: a at 200 and b at 100 give compareValues(100, 200), which is negative, so a
     * comes first.
     */
    class DocumentModifiedTimeDescComparator : Comparator<DocumentFile> {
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

    class FileModifiedTimeDescComparator : Comparator<File> {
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
            // With no persisted grants there is nothing to read, so the method returns without
            // posting anything to listPhotoMedia.
            val persisted = this.context.contentResolver.persistedUriPermissions
            if (persisted.isEmpty()) {
                return
            }
            val uriPermissions = ArrayList<UriPermission>()
            for (permission in persisted) {
                // Looks for the percent-encoded tree path of the Business statuses folder in the
                // permission's string form, and only the first match is used below.
                if (permission.toString().contains("Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses", false)) {
                    uriPermissions.add(permission)
                }
            }

            if (uriPermissions.isEmpty()) {
                return
            } else {
                val rootUri = uriPermissions[0].uri
                val root = DocumentFile.fromTreeUri(this.context, rootUri)!!
                val filteredFiles = ArrayList<DocumentFile>()
                for (file in root.listFiles()) {
                    // Skips null entries, folders, empty entries, and entries whose modified time
                    // is 0.
                    if (file != null && file.exists() && file.isFile && FragmentExtensions.isImageDocument(file) && file.lastModified() > 0L && file.length() > 0L) {
                        filteredFiles.add(file)
                    }
                }

                val descComparator: Comparator<DocumentFile> = DocumentModifiedTimeDescComparator()
                // When two entries have equal times, the wrapper orders them by absolute path, so
                // ties always come out in the same order.
                val sortedNewestFirst = filteredFiles.sortedWith(TieBreakingComparator(descComparator, this.context))

                val photoMedia = this.model.localRepository.mapDocuments(this.context, sortedNewestFirst)
                this.model.listPhotoMedia.postValue(photoMedia)
            }
        } else {
            // The legacy path is tried first, and the alternate path is used when the legacy
            // folder does not exist.
            var statusesDir = File(ImageUrls.legacyStatusesPath)
            if (!statusesDir.exists()) {
                statusesDir = File(ImageUrls.alternateStatusesPath)
            }
            val statusFiles = statusesDir.listFiles()

            val listFiles: List<File>
            // File.listFiles returns null when the folder is missing or cannot be read, and in
            // that case an empty list is still mapped and posted.
            if (statusFiles != null) {
                val filteredFiles = ArrayList<File>()
                for (file in statusFiles) {
                    if (file.exists() && file.isFile && FragmentExtensions.isImageFile(file) && file.lastModified() > 0L && file.length() > 0L) {
                        filteredFiles.add(file)
                    }
                }

                listFiles = filteredFiles.sortedWith(FileModifiedTimeDescComparator()).toList()
            } else {
                listFiles = emptyList()
            }

            val photoMedia = this.model.localRepository.mapFiles(this.context, listFiles)
            this.model.listPhotoMedia.postValue(photoMedia)
        }
    }
}
