// Stand-in for DivKit's combined parameter check of a reader, under the name ParameterChecks (DivKit is not served here).
package app.core;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Throws NullPointerException naming the first of the three values that is null. */
    public static void checkNotNull(Object first, String firstName, Object second, String secondName,
                                    Object third, String thirdName) {
        JsonParseChecks.checkParameters(first, firstName, second, secondName, third, thirdName);
    }
}
