/*
 * Expression function lastIndex. It takes two strings and returns, as an integer, the position
 * where the second last occurs in the first.
 */
package app.core;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class LastIndexOfFunction extends FunctionBase {
    public static final LastIndexOfFunction INSTANCE = new LastIndexOfFunction();
    public static final List<FunctionArgument> ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final boolean PURE;

    static {
        ValueType type;
        // Both arguments share the STRING type, through the assignment inside the first
        // constructor call.
        ARGUMENTS = ArraysKt.asList(new FunctionArgument[]{new FunctionArgument(type = ValueType.STRING, false), new FunctionArgument(type, false)});
        RETURN_TYPE = ValueType.INTEGER;
        PURE = true;
    }

    @Override
    public final Object evaluate(List<? extends Object> list) {
        // Searches backwards from the final character and is case-sensitive. For example,
        // ("banana", "an") gives 3 and ("banana", "x") gives -1. The int is widened, so the result
        // is boxed as a Long.
        return (long) StringsKt.lastIndexOf((String) list.get(0), (String) list.get(1), StringsKt.getLastIndex((String) list.get(0)), false);
    }

    public LastIndexOfFunction() {
        super(null);
    }

    @Override
    public final List<FunctionArgument> getDeclaredArgs() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "lastIndex";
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
