package app.core;

/** Sixth dependency of a {@link ServiceComponent}. */
public class SenaryDependency {
}
