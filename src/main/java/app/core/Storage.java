package app.core;

/**
 * A storage of the SDK's provider holder, made through {@link StorageFactory}.
 */
public final class Storage {
}
