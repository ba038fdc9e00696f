package app.core;

/** Third dependency of a {@link ServiceComponent}. */
public class TertiaryDependency {
}
