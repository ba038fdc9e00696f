/*
 * Singleton expression function "floor" that takes one number and returns its floor as a Double.
 * Its argument and result types and its purity are set once in the static initializer.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FloorFunction extends FunctionBase {

    public static final FloorFunction INSTANCE = new FloorFunction();
    public static final List<FunctionArgument> argumentTypes;
    public static final ValueType resultType;
    public static final boolean pure;

    public FloorFunction() {
        super(null);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "floor";
    }

    @Override
    public final ValueType getResultType() {
        return resultType;
    }

    @Override
    public final Object evaluate(List<? extends Object> args) {
        // The first argument is unboxed as a Double, so floor(2.7) gives 2.0 and floor(-2.3) gives
        // -3.0.
        double value = (Double) CollectionsKt.first(args);
        return Math.floor(value);
    }

    @Override
    public final boolean isPure() {
        return pure;
    }

    static {
        // NUMBER serves as both the only argument type and the result type.
        ValueType number = ValueType.NUMBER;
        argumentTypes = CollectionsKt.listOf(new FunctionArgument(number, false));
        resultType = number;
        pure = true;
    }
}
