/*
 * Joins two strings with plain + concatenation; a null part becomes "null".
 */
package app.core;

/**
 * String concatenation helpers.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
