package app.core;

/** Second dependency of a {@link ServiceComponent}. */
public class SecondaryDependency {
}
