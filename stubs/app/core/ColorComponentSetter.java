// Stand-in for DivKit's color component setter function (setColorAlpha/Red/Green/Blue) (DivKit is not served here).
package app.core;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Takes a color and a number and returns the color with one component replaced, as the given function does it.
 */
public abstract class ColorComponentSetter extends FunctionBase {
    private final Function2<Object, Object, ?> componentSetter;

    /** A component in 0..1 as a byte 0..255 (rounded; values outside 0..1 are taken as the nearest end). */
    public static int toColorComponent(double value) {
        return (int) Math.round(Math.max(0.0d, Math.min(1.0d, value)) * 255.0d);
    }

    @SuppressWarnings("unchecked")
    public ColorComponentSetter(Function2<?, ?, ?> componentSetter) {
        super(null);
        this.componentSetter = (Function2<Object, Object, ?>) componentSetter;
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return Arrays.asList(new FunctionArgument(ValueType.COLOR, false), new FunctionArgument(ValueType.NUMBER, false));
    }

    @Override
    public ValueType getResultType() {
        return ValueType.COLOR;
    }

    @Override
    public boolean isPure() {
        return true;
    }

    @Override
    public Object evaluate(List<?> args) {
        return componentSetter.invoke(args.get(0), args.get(1));
    }
}
