// Stand-in for DivKit's empty resource handle (DivKit is not served here).
package app.core;

import java.io.Closeable;

/**
 * A handle with nothing to release.
 */
public class DefaultResourceHandle implements Closeable {
    @Override
    public void close() {
    }
}
