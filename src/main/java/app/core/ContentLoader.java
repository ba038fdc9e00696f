package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads a sticker pack's entry from a sticker provider through the WhatsApp sticker contract
 * ("content://<authority>/metadata/<pack id>"). CallableLoader runs it off the main thread.
 */
public final class ContentLoader {
    private ContentLoader() {
    }

    /**
     * The provider's cursor (the caller closes it), or null when the provider gives none.
     */
    public static Cursor load(Context context, String stickerPackId, String authority) {
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .appendPath("metadata")
                .appendPath(stickerPackId)
                .build();
        return context.getContentResolver().query(uri, null, null, null, null);
    }
}
