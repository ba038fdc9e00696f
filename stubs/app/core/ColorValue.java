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

    /** Parses "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" (alpha FF when absent); any other text throws IllegalArgumentException. */
    public static final class Companion {
        public static int parse(String text) {
            if (text == null || !text.startsWith("#")) {
                throw new IllegalArgumentException("Wrong color format: " + text);
            }
            String digits = text.substring(1);
            if (digits.length() == 3 || digits.length() == 4) {
                StringBuilder doubled = new StringBuilder();
                for (char c : digits.toCharArray()) {
                    doubled.append(c).append(c);
                }
                digits = doubled.toString();
            }
            if (digits.length() == 6) {
                digits = "FF" + digits;
            }
            if (digits.length() != 8) {
                throw new IllegalArgumentException("Wrong color format: " + text);
            }
            try {
                return (int) Long.parseLong(digits, 16);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Wrong color format: " + text, e);
            }
        }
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
