package app.core;

/**
 * File names for downloaded sticker images.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /**
     * The last path segment of an address, without its query: "https://h/a/b.webp?x=1" gives
     * "b.webp"; an address without '/' is returned as it is.
     */
    public static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
