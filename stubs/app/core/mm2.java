// Stand-in for DivKit's combined parameter check of a reader (R8 short name mm2) (DivKit is not served here).
package app.core;

public final class mm2 {
    private mm2() {
    }

    /** Throws NullPointerException naming the first of the three values that is null. */
    public static void u(Object first, String firstName, Object second, String secondName, Object third,
                         String thirdName) {
        JsonParseChecks.checkParameters(first, firstName, second, secondName, third, thirdName);
    }
}
