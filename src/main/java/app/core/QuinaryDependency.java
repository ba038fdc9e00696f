package app.core;

/** Fifth dependency of a {@link ServiceComponent}. */
public class QuinaryDependency {
}
