package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Looks up a document's display name through the content resolver (for the downloads provider's
 * numeric ids, whose path holds no name).
 */
public final class DownloadFileQuery {
    public final Context context;
    public final Uri uri;

    public DownloadFileQuery(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The display name, or null when the query finds no row or fails. */
    public String getDisplayName() {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
