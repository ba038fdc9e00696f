package app.core;

import kotlin.Lazy;

/**
 * Holds the lazily made buffer.
 */
public interface BaseProviderHolder {
    Lazy getBufferProvider();
}
