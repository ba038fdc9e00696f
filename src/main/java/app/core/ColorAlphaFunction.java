package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColorAlphaFunction extends Lambda implements Function2 {
    public static final ColorAlphaFunction INSTANCE = new ColorAlphaFunction();

    public ColorAlphaFunction() {
        // Arity 2: the color and the opacity.
        super(2);
    }

    // Keeps the red, green and blue channels of the color and replaces its alpha channel with the opacity
    @Override
    public final Object invoke(Object arg, Object opacity) {
        int color = ((ColorValue) arg).argb;
        // For example, if toColorComponent returns 255, 0x80112233 becomes 0xFF112233.
        int alphaComponent = (ColorComponentSetter.toColorComponent(((Number) opacity).doubleValue()) << 24) | (((color >> 16) & 255) << 16) | (((color >> 8) & 255) << 8);
        return new ColorValue(alphaComponent | (color & 255));
    }
}
