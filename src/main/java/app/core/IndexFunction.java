/*
 * Expression function index(String, String) that returns, as a long, the position of the first
 * occurrence of the second string in the first. One INSTANCE and its fixed metadata (two STRING
 * parameters, an INTEGER return type, pure) are built once in the static initializer and returned
 * by the getters, so callers share state that never changes.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Finds the index of a string.
 *
 * Signature: `index(String, String)`
 */
public final class IndexFunction extends FunctionBase {
    public static final IndexFunction INSTANCE;
    public static final List<FunctionArgument> parameterTypes;
    public static final ValueType returnType;
    public static final boolean isPure;

    public IndexFunction() {
        super(null);
    }

    @Override
    public List<FunctionArgument> getParameterTypes() {
        return parameterTypes;
    }

    @Override
    public ValueType getReturnType() {
        return returnType;
    }

    @Override
    public Object invoke(List<? extends Object> args) {
        String string = (String) args.get(0);
        String what = (String) args.get(1);
        // Case-sensitive search from index 0: index("banana", "an") gives 1 and index("banana",
        // "x") gives -1. The Int result is widened to long to match the INTEGER return type.
        return (long) StringsKt.indexOf(string, what, 0, false);
    }

    @Override
    public boolean isPure() {
        return isPure;
    }

    @Override
    public String getName() {
        return "index";
    }

    static {
        final IndexFunction indexFunction = new IndexFunction();
        INSTANCE = indexFunction;
        parameterTypes = CollectionsKt.listOf(new FunctionArgument[]{
            new FunctionArgument(ValueType.STRING, false),
            new FunctionArgument(ValueType.STRING, false)
        });
        returnType = ValueType.INTEGER;
        isPure = true;
    }
}
