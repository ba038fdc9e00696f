/*
 * Turns a short tag into the prefixed one, then writes a debug or error line only when Android
 * reports that prefixed tag loggable at that level.
 */
package app.core;

import android.util.Log;

/**
 * Log calls of the bundled transport copy, under tags prefixed "TransportRuntime.".
 */
public final class TransportLog {
    private TransportLog() {
    }

    public static String tagFor(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void debug(String tag, String format, Object argument) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            // The message is formatted only after the check passes, so a tag that is not loggable
            // skips the formatting.
            Log.d(fullTag, String.format(format, argument));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
