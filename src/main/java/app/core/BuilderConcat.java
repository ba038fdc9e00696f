package app.core;

/**
 * A string-building step that the compiler moved out of AppUtils.joinWithColon.
 */
public final class BuilderConcat {
    private BuilderConcat() {
    }

    /** Appends the three parts to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
