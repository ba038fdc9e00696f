package app.core;

/**
 * A worker of the SDK's provider holder, made through {@link WorkerFactory}.
 */
public final class Worker {
}
