package app.core;

/**
 * A value shared by reference. It carries no data, so only its identity matters.
 */
public final class SharedValue {
}
