package app.core;

/**
 * The configuration component a {@link DependencyModule} holds.
 */
public class ConfigComponent {
}
