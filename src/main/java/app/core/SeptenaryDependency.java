package app.core;

/** Seventh dependency of a {@link ServiceComponent}. */
public class SeptenaryDependency {
}
