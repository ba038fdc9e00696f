// Stand-in for DivKit's parsing scope implementation (DivKit is not served here).
package app.core;

import android.util.Log;

/**
 * Writes each parsing error to the Android log.
 */
public class ParsingScopeImpl implements ParsingScope {
    @Override
    public void logError(Exception e) {
        Log.w("DivParsing", String.valueOf(e.getMessage()), e);
    }
}
