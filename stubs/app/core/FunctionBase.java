// Stand-in for DivKit's expression function base class (DivKit is not served here).
package app.core;

import java.util.List;

/**
 * An expression function: its name, declared arguments, result type, whether it is pure, and its evaluation. The
 * copies override these under different names (getArgumentTypes, getParameterTypes, getDeclaredArgs, getParameters or
 * getArgs; getResultType or getReturnType; evaluate or invoke). Each name answers through the next one of its group,
 * so a function overrides any one name of each group.
 */
public abstract class FunctionBase {
    final ExpressionResolver resolver;

    public FunctionBase(ExpressionResolver resolver) {
        this.resolver = resolver;
    }

    public abstract String getName();

    public List<FunctionArgument> getArgumentTypes() {
        return getParameterTypes();
    }

    public List<FunctionArgument> getParameterTypes() {
        return getDeclaredArgs();
    }

    public List<FunctionArgument> getDeclaredArgs() {
        return getParameters();
    }

    public List<FunctionArgument> getParameters() {
        return getArgs();
    }

    public List<FunctionArgument> getArgs() {
        return getArgumentTypes();
    }

    public ValueType getResultType() {
        return getReturnType();
    }

    public ValueType getReturnType() {
        return getResultType();
    }

    public abstract boolean isPure();

    public Object evaluate(List<?> args) {
        return invoke(args);
    }

    public Object invoke(List<?> args) {
        return evaluate(args);
    }

    @Override
    public String toString() {
        return getName() + getArgumentTypes();
    }
}
