// Stand-in for DivKit's expression (R8 short name cs0) (DivKit is not served here).
package app.core;

/**
 * A constant value read from JSON.
 */
public final class cs0<T> {
    final T value;

    cs0(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
