/*
 * Expression function signum that takes one number and returns a number giving its sign.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SignumFunction extends FunctionBase {
    public static final SignumFunction INSTANCE = new SignumFunction();
    public static final List<FunctionArgument> ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final boolean PURE;

    static {
        ValueType type;
        // The result type is the same NUMBER type as the argument.
        ARGUMENTS = CollectionsKt.listOf(new FunctionArgument(type = ValueType.NUMBER, false));
        RETURN_TYPE = type;
        PURE = true;
    }

    public SignumFunction() {
        super(null);
    }

    @Override
    public final Object evaluate(List<? extends Object> list) {
        // The first argument must arrive as a Double. For example, -3.5 gives -1.0, 0.0 gives 0.0
        // and 42.0 gives 1.0, while NaN stays NaN.
        return Math.signum(((Double) CollectionsKt.first(list)).doubleValue());
    }

    @Override
    public final List<FunctionArgument> getDeclaredArgs() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "signum";
    }

    @Override
    public final ValueType getResultType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return PURE;
    }
}
