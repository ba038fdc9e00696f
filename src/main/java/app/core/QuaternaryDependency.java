package app.core;

/** Fourth dependency of a {@link ServiceComponent}. */
public class QuaternaryDependency {
}
