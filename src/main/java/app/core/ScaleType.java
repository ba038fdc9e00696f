/*
 * Four scale modes, each declared with the lowercase name that ScaleTypeParser maps from.
 */
package app.core;

public enum ScaleType {
    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit"),
    STRETCH("stretch");

    public static final ScaleTypeParser parser = ScaleTypeParser.INSTANCE;

    private ScaleType(String value) {
    }
}
