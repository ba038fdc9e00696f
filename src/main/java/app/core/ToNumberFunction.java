/*
 * Built-in function named "toNumber", exposed as a shared singleton, that takes one INTEGER
 * argument, returns a NUMBER and reports itself pure. Evaluation converts the first argument from
 * long to double.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ToNumberFunction extends FunctionBase {
    public static final ToNumberFunction INSTANCE = new ToNumberFunction();

    public ToNumberFunction() {
        super(null);
    }

    public final static List<FunctionArgument> ARGUMENTS = CollectionsKt.listOf(
            new FunctionArgument(ValueType.INTEGER, false)
    );

    public final static ValueType RETURN_TYPE = ValueType.NUMBER;

    public final static boolean pure = true;

    @Override
    public List<FunctionArgument> getArgs() {
        return ARGUMENTS;
    }

    @Override
    public String getName() {
        return "toNumber";
    }

    @Override
    public ValueType getResultType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return pure;
    }

    @Override
    public final Object evaluate(List<? extends Object> args) {
        // The first element must be a Long; an empty list makes first throw, and any other type
        // fails the cast. Widening is exact up to 2^53, so 5 becomes 5.0, while larger values may
        // round.
        long num = (long) CollectionsKt.first(args);
        return (double) num;
    }
}
