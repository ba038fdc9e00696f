package app.core;

import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Where the statuses are read and the saved copies kept. From Android 11 (R) the messaging apps
 * keep their statuses under Android/media, which the app reads only through a folder the user
 * grants (a persisted document-tree grant); below it the folders are listed directly.
 */
public final class ImageUrls {
    /**
     * The folder, under Pictures or Movies, that saved statuses go to (the same one the
     * MediaStore rows of LocalDataViewModel.saveMediaR name).
     */
    public static final String SAVED_FOLDER = "Status Saver Media";

    /**
     * WhatsApp Business's statuses folder, and the Android/media one tried when it is missing.
     */
    public static final String legacyStatusesPath = external("WhatsApp Business/Media/.Statuses");
    public static final String alternateStatusesPath = external("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");

    /**
     * The folder under filesDir that holds the downloaded sticker packs, one folder per pack
     * identifier (the tray image in its "try" subfolder).
     */
    public static final String BASE_PATH = "stickers_asset";
    public static final String root = BASE_PATH;

    private ImageUrls() {
    }

    /**
     * The name a downloaded sticker image is stored under (FileNameUtils.getFileName).
     */
    public static String toFileName(String url) {
        return FileNameUtils.getFileName(url);
    }

    /**
     * The local path of sticker [name] of pack [packId]: filesDir/stickers_asset/<packId>/<name>.
     */
    public static String buildUrl(android.content.Context context, String packId, String name) {
        return context.getFilesDir() + "/" + BASE_PATH + File.separator + packId + File.separator + name;
    }

    /**
     * Android 11 or later: statuses only through a granted folder, saves through MediaStore.
     */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * WhatsApp's statuses folder.
     */
    public static File statusesDir() {
        return new File(external("WhatsApp/Media/.Statuses"));
    }

    /**
     * GB WhatsApp's statuses folder, and the Android/media one tried when it is missing.
     */
    public static String gbStatusesDir() {
        return external("GBWhatsApp/Media/.Statuses");
    }

    public static String gbStatusesDirFallback() {
        return external("Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses");
    }

    /**
     * The statuses folder of a parallel (cloned) WhatsApp, which runs as a second user of the
     * device (storage of user 999); null when there is none.
     */
    public static String customStatusesPath() {
        return existing("/storage/emulated/999/WhatsApp/Media/.Statuses");
    }

    /**
     * The same for a parallel WhatsApp Business; null when there is none.
     */
    public static String businessStatusesDir() {
        return existing("/storage/emulated/999/WhatsApp Business/Media/.Statuses");
    }

    public static String savedPhotoDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SAVED_FOLDER).getAbsolutePath();
    }

    public static String savedVideoDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), SAVED_FOLDER).getAbsolutePath();
    }

    private static String external(String path) {
        return new File(Environment.getExternalStorageDirectory(), path).getAbsolutePath();
    }

    private static String existing(String path) {
        return new File(path).exists() ? path : null;
    }
}
