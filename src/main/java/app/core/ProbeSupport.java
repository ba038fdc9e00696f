package app.core;

/**
 * Support a binding uses to probe its target.
 */
public interface ProbeSupport {
}
