package app.core;

/** First dependency of a {@link ServiceComponent}. */
public class PrimaryDependency {
}
