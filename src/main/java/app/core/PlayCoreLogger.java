package app.core;

import android.util.Log;
import java.util.Locale;

/**
 * Logs the service connection's steps under one tag; messages are format strings filled with the
 * arguments.
 */
public class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), error);
    }
}
