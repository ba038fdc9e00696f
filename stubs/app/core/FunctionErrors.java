// Stand-in for DivKit's expression evaluation errors (DivKit is not served here).
package app.core;

import java.util.List;

public final class FunctionErrors {
    private FunctionErrors() {
    }

    /** Always throws: the named function failed on these arguments. */
    public static void throwEvaluationError(String name, List<?> args, String message, Exception cause) {
        throw new IllegalStateException("Failed to evaluate [" + name + "(" + args + ")]. " + message, cause);
    }
}
