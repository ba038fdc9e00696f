// Stand-in for DivKit's combined parameter check of a reader (DivKit is not served here).
package app.core;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws NullPointerException naming the first of the three values that is null. */
    public static void checkParameters(Object first, String firstName, Object second, String secondName,
                                       Object third, String thirdName) {
        JsonParseChecks.checkParameters(first, firstName, second, secondName, third, thirdName);
    }
}
