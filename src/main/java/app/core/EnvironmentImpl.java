package app.core;

/**
 * The plain {@link Environment}.
 */
public class EnvironmentImpl implements Environment {
}
