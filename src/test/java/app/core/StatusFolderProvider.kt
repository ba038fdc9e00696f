/*
 * Serves document queries over the external storage directory, mapping ids of the form primary
 * plus a relative path to files and back. This lets a tree URI granted by grant be listed and
 * opened the way the platform documents provider serves it. query tells a child listing from a
 * single document by the URI's last segment, and both fill a MatrixCursor with one row per file.
 * Rows are typed as directory, video or image. grant must run before the app lists the folder: it
 * registers the provider under the platform authority and takes the persisted permission.
 */
package app.core

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.content.ContentProvider
import android.content.ContentValues
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's part in the status tests: Android's external-storage documents provider, serving the
 * files under the external storage directory by "primary:<relative path>" ids, so that a granted
 * statuses folder can be listed the way the app lists it. (A plain ContentProvider answering the
 * document URIs: Robolectric calls a provider's pre-Android-O query, which DocumentsProvider
 * refuses.)
 */
class StatusFolderProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Strips the primary prefix and resolves the rest under external storage; an id without the
     * prefix is used unchanged.
     */
    private fun fileOf(id: String) = File(Environment.getExternalStorageDirectory(), id.removePrefix("primary:"))

    /**
     * This is the inverse of fileOf. A file at <storage>/A/b.jpg gets the id primary:A/b.jpg,
     * while a file outside storage keeps its full absolute path after the prefix.
     */
    private fun idOf(file: File) =
        "primary:" + file.absolutePath.removePrefix(Environment.getExternalStorageDirectory().absolutePath + "/")

    private fun addRow(cursor: MatrixCursor, file: File) {
        // Any entry that is not a directory is typed by name alone: names ending in mp4 are
        // video/mp4, and all others are image/jpeg. Flags are always 0.
        cursor.newRow()
            .add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, idOf(file))
            .add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, file.name)
            .add(DocumentsContract.Document.COLUMN_MIME_TYPE,
                if (file.isDirectory) DocumentsContract.Document.MIME_TYPE_DIR
                else if (file.name.endsWith("mp4")) "video/mp4" else "image/jpeg")
            .add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, file.lastModified())
            .add(DocumentsContract.Document.COLUMN_SIZE, file.length())
            .add(DocumentsContract.Document.COLUMN_FLAGS, 0)
    }

    /**
     * A null projection means all six document columns. A given projection is used as is, and
     * MatrixCursor ignores added values for columns it lacks.
     */
    private fun columns(projection: Array<out String>?) = projection ?: arrayOf(
        DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_LAST_MODIFIED,
        DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_FLAGS
    )

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val id = DocumentsContract.getDocumentId(uri)
        // Child-listing URIs end in a children segment. The document id is read from the same URI
        // in both cases.
        return if (uri.lastPathSegment == "children") queryChildDocuments(id, projection) else queryDocument(id, projection)
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun queryDocument(documentId: String, projection: Array<out String>?): Cursor {
        val cursor = MatrixCursor(columns(projection))
        val file = fileOf(documentId)
        if (file.exists()) addRow(cursor, file)
        return cursor
    }

    private fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?): Cursor {
        val cursor = MatrixCursor(columns(projection))
        // listFiles returns null for a missing folder or a plain file, which yields an empty
        // cursor rather than an error.
        fileOf(parentDocumentId).listFiles()?.forEach { addRow(cursor, it) }
        return cursor
    }

    /**
     * Reads and writes go straight to the file; parseMode turns the mode string into open flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"

        /**
         * Stands the provider up and grants the app the tree of the given folder (relative to
         * external storage) as a persisted read/write grant, as the folder picker leaves it.
         */
        fun grant(resolver: ContentResolver, folder: String): Uri {
            val info = ProviderInfo().apply {
                authority = AUTHORITY
                exported = true
                grantUriPermissions = true
                readPermission = Manifest.permission.MANAGE_DOCUMENTS
                writePermission = Manifest.permission.MANAGE_DOCUMENTS
            }
            // Registers the provider with Robolectric under the info's authority, so resolver
            // calls for that authority reach it.
            Robolectric.buildContentProvider(StatusFolderProvider::class.java).create(info)
            val tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:$folder")
            // The grant is recorded by the resolver, so it appears among the persisted URI
            // permissions like a grant from the folder picker.
            resolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            return tree
        }
    }
}
