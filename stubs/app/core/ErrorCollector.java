// Stand-in for DivKit's error collector (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the errors reported to it, in order.
 */
public class ErrorCollector {
    final List<Throwable> errors = new ArrayList<>();

    public void logError(Throwable error) {
        errors.add(error);
    }
}
