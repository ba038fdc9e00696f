package app.core;

/**
 * An empty implementation of {@link Capability}.
 */
public final class NoOpImpl implements Capability {}
