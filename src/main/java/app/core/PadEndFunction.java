/*
 * Expression function "padEnd" that takes an integer, a target length and a padding string, and
 * returns a string. It is declared pure with a STRING return type. evaluate turns the first
 * integer into decimal text and appends whatever StringConcat.repeatPadding produces for the
 * missing length.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PadEndFunction extends FunctionBase {

    public static final PadEndFunction INSTANCE = new PadEndFunction();

    public static final List<FunctionArgument> argumentTypes;

    public static final ValueType returnType;

    public static final boolean isPure;

    public PadEndFunction() {
        super(null);
    }

    @Override
    public final Object evaluate(List<? extends Object> args) {
        // The argument order and casts must match argumentTypes: two Longs, then a String.
        String string = String.valueOf(((Long) args.get(0)).longValue());
        long length = (Long) args.get(1);
        String padString = (String) args.get(2);
        // For example, (42, 5, "0") gives "42" and requests 5 - 2 = 3 padding characters. When the
        // text is already longer than the target, the count is zero or negative, and a huge length
        // is truncated by the int cast.
        return Intrinsics.stringPlus(string, StringConcat.repeatPadding((int) (length - string.length()), padString));
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "padEnd";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return isPure;
    }

    static {
        // The order of entries here is the order evaluate reads from args.
        argumentTypes = CollectionsKt.listOf(
                new FunctionArgument[]{
                        new FunctionArgument(ValueType.INTEGER, false),
                        new FunctionArgument(ValueType.INTEGER, false),
                        new FunctionArgument(ValueType.STRING, false)
                });
        returnType = ValueType.STRING;
        isPure = true;
    }
}
