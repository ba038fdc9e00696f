// Stand-in for DivKit's color component getter function (getColorAlpha/Red/Green/Blue) (DivKit is not served here).
package app.core;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Takes one color and returns one of its components, picked by the given function, as an integer.
 */
public abstract class ColorComponentFunction extends FunctionBase {
    private final Function1<Object, ?> componentGetter;

    @SuppressWarnings("unchecked")
    public ColorComponentFunction(Function1<?, ?> componentGetter) {
        super(null);
        this.componentGetter = (Function1<Object, ?>) componentGetter;
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return Collections.singletonList(new FunctionArgument(ValueType.COLOR, false));
    }

    @Override
    public ValueType getResultType() {
        return ValueType.INTEGER;
    }

    @Override
    public boolean isPure() {
        return true;
    }

    @Override
    public Object evaluate(List<?> args) {
        return ((Number) componentGetter.invoke(args.get(0))).longValue();
    }
}
