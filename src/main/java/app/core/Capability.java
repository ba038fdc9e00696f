package app.core;

/**
 * A capability a component may offer. It declares no methods, so an empty implementation offers
 * nothing.
 */
public interface Capability {
}
