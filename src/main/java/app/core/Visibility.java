/*
 * Three visibility states, each tied to its JSON string; strings are turned into constants by
 * VisibilityParser.
 */
package app.core;

public enum Visibility {
    VISIBLE("visible"),
    INVISIBLE("invisible"),
    GONE("gone");

    Visibility(String str) {
    }

    public static final VisibilityParser parser = VisibilityParser.INSTANCE;
}
