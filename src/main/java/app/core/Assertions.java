package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Asks WhatsApp whether it already holds one of the app's sticker packs, through the whitelist
 * provider WhatsApp publishes for sticker apps ("<package>.provider.sticker_whitelist_check",
 * path "is_whitelisted", answer in the "result" column, 1 for yes).
 */
public final class Assertions {
    public static final String STICKER_AUTHORITY = "com.wa.status.saver.downloadstatus.video.image.stickercontentprovider";
    private static final String CONSUMER_PACKAGE = "com.whatsapp";
    private static final String BUSINESS_PACKAGE = "com.whatsapp.w4b";

    private Assertions() {
    }

    /**
     * True when at least one WhatsApp app is installed and every installed one holds the pack.
     */
    public static boolean isWhitelisted(Context context, String identifier) {
        PackageManager packageManager = context.getPackageManager();
        boolean consumerInstalled = isInstalled(packageManager, CONSUMER_PACKAGE);
        boolean businessInstalled = isInstalled(packageManager, BUSINESS_PACKAGE);
        if (!consumerInstalled && !businessInstalled) {
            return false;
        }
        if (consumerInstalled && !isStickerPackEnabled(context, identifier, CONSUMER_PACKAGE)) {
            return false;
        }
        return !businessInstalled || isStickerPackEnabled(context, identifier, BUSINESS_PACKAGE);
    }

    /**
     * Whether the WhatsApp app [packageName] holds the pack. An app without the provider, or any
     * failure of the query, counts as not holding it.
     */
    public static boolean isStickerPackEnabled(Context context, String identifier, String packageName) {
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(packageName + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", STICKER_AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
