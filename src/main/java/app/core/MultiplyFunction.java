/*
 * Expression function named "mul" that multiplies its numeric arguments from left to right and
 * returns a number. Its parameter list, return type and purity are fixed once in the static block
 * and returned by the getters.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MultiplyFunction extends ExpressionFunction {
    public static final MultiplyFunction INSTANCE = new MultiplyFunction();
    public static final List<FunctionArgument> parameters;
    public static final ValueType returnType;
    public static final boolean PURE;

    static {
        ValueType numberType = ValueType.NUMBER;
        // A single number-typed argument entry, created with the flag true.
        parameters = CollectionsKt.listOf(new FunctionArgument(numberType, true));
        returnType = numberType;
        // Reported through isPure for every call.
        PURE = true;
    }

    public MultiplyFunction() {
        super(null);
    }

    @Override
    public final List<FunctionArgument> getParameters() {
        return parameters;
    }

    @Override
    public final String getName() {
        return "mul";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return PURE;
    }

    /**
     * The first element becomes the result, and each later element is multiplied in through
     * Evaluator's multiplication operator. For example, [2, 3, 4] gives 2, then 6, then 24. An
     * empty list returns 0.0, and every step's value must be a Double or the cast fails.
     */
    @Override
    public final Object invoke(List<? extends Object> list) {
        Iterable iterable = list;
        Double result = 0.0d;
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // index turns negative only after overflowing past Integer.MAX_VALUE elements, which
            // throws.
            if (index >= 0) {
                double doubleValue = result.doubleValue();
                if (index != 0) {
                    item = Evaluator.Companion.applyOperator(Token.Operator.Binary.Factor.Multiplication.INSTANCE, doubleValue, item);
                }
                result = ((Double) item).doubleValue();
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return result;
    }
}
