package app.core;

import android.net.Uri;

/**
 * Document URI checks of the storage code in AppUtils.
 */
public final class DocumentUriUtils {
    private DocumentUriUtils() {
    }

    /**
     * True for a tree or document URI of the external storage provider's "home" root (the public
     * Documents folder), such as ".../document/home:Notes".
     */
    public static boolean isHomeDocument(Uri uri) {
        String path = uri.getPath();
        return "com.android.externalstorage.documents".equals(uri.getAuthority()) && path != null
                && (path.startsWith("/tree/home:") || path.startsWith("/document/home:"));
    }
}
