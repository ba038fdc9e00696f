/*
 * Base for expression functions that take a color string and a number. The string is parsed into a
 * ColorValue, and the color and the number go to componentSetter, which returns the resulting
 * color. The constructor fixes the signature (string, number), the COLOR result and purity.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ColorFunctionBase extends FunctionBase {
    public final ColorComponentFunction componentSetter;
    public final List<FunctionArgument> argumentTypes;
    public final ValueType resultType;
    public final boolean pure;

    public ColorFunctionBase(ColorComponentFunction componentSetter) {
        super(null);
        Intrinsics.checkNotNullParameter(componentSetter, "componentSetter");
        this.componentSetter = componentSetter;
        this.argumentTypes = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.STRING, false), new FunctionArgument(ValueType.NUMBER, false)});
        this.resultType = ValueType.COLOR;
        this.pure = true;
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final ValueType getResultType() {
        return resultType;
    }

    @Override
    public final boolean isPure() {
        return pure;
    }

    @Override
    public final Object evaluate(List<? extends Object> args) {
        List<? extends Object> args2 = args;
        // The cast relies on the declared argument types: the first argument must be a string.
        String colorString = (String) args2.get(0);
        int color;
        try {
            color = ColorValue.Companion.parse(colorString);
        } catch (IllegalArgumentException e) {
            // The error message gives the expected #AARRGGBB form. The throw null after it ends
            // this path, so color is assigned on every path that reaches the setter.
            FunctionErrors.throwEvaluationError(getName(), args2, "Unable to convert value to Color, expected format #AARRGGBB.", e);
            throw null;
        }
        // The parsed color replaces the string and the number passes through unchanged, so the
        // setter receives [ColorValue, number].
        List<? extends Object> args3 = CollectionsKt.listOf(new ColorValue(color), args2.get(1));
        return this.componentSetter.invoke(args3);
    }
}
