// Stand-in for DivKit's color value (an ARGB int) (DivKit is not served here).
package app.core;

/**
 * A color as an ARGB int; argb and value are the same number under the two names the copies use.
 */
public final class ColorValue {
    public final int argb;
    public final int value;

    public ColorValue(int argb) {
        this.argb = argb;
        this.value = argb;
    }

    /** The color a constant color expression holds. */
    public ColorValue(Expression<Integer> color) {
        this(color.evaluate(null));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }

    @Override
    public String toString() {
        return String.format("#%08X", argb);
    }
}
