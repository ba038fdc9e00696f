/*
 * Holds two mutable values of one type, first and second, with no checks.
 */
package app.core;

public final class Pair2<T> {
    public T first;
    public T second;
}
