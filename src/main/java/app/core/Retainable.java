/*
 * Subtype of ValueHolder that adds no members of its own.
 */
package app.core;

public interface Retainable<V> extends ValueHolder<V> {
}
