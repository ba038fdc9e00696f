/*
 * Closeable whose close throws no checked exception, with a shared default instance.
 */
package app.core;

import java.io.Closeable;

public interface ResourceHandle extends AutoCloseable, Closeable {
    public static final DefaultResourceHandle defaultHandle = new DefaultResourceHandle();

    @Override
    void close();
}
