/*
 * Expression function "toBoolean" that turns one integer argument into a boolean. It is exposed as
 * a single shared instance with fixed metadata.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ToBooleanFunction extends FunctionBase {
    public static final ToBooleanFunction INSTANCE;
    public static final List<FunctionArgument> arguments;
    public static final boolean isPure;
    public static final ValueType returnType;

    public ToBooleanFunction() {
        super(null);
    }

    @Override
    public Object evaluate(List<? extends Object> list) {
        Object first = CollectionsKt.first(list);
        boolean z = false;
        // The only argument is cast to Long, matching the single INTEGER argument declared in the
        // static block.
        long longValue = ((Long) first).longValue();
        // Only 1 maps to true and only 0 maps to false. Any other value, such as 2 or -1, goes to
        // the evaluation error.
        if (longValue == 1) {
            z = true;
        } else if (longValue != 0) {
            EvaluationErrors.fail("toBoolean", list, "Unable to convert value to Boolean.", null);
            // This throw ends the path after fail, so no value is returned for invalid input.
            throw null;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return arguments;
    }

    @Override
    public String getName() {
        return "toBoolean";
    }

    @Override
    public ValueType getReturnType() {
        return returnType;
    }

    @Override
    public boolean isPure() {
        return isPure;
    }

    static {
        ToBooleanFunction toBooleanFunction = new ToBooleanFunction();
        INSTANCE = toBooleanFunction;
        arguments = CollectionsKt.listOf(new FunctionArgument(ValueType.INTEGER, false));
        returnType = ValueType.BOOLEAN;
        isPure = true;
    }
}
