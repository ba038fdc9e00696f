package app.core;

/**
 * Base of the feature classes. It holds no state of its own.
 */
public class BaseFeature {
}
