// Stand-in for DivKit's expression evaluation errors, under the name EvaluationErrors (DivKit is not served here).
package app.core;

import java.util.List;

public final class EvaluationErrors {
    private EvaluationErrors() {
    }

    /** Always throws: the named function failed on these arguments. */
    public static void fail(String name, List<?> args, String message, Exception cause) {
        FunctionErrors.throwEvaluationError(name, args, message, cause);
    }
}
