package app.core;

/** Eighth dependency of a {@link ServiceComponent}. */
public class OctonaryDependency {
}
