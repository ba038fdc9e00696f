/*
 * Expression function named getColorBlue. It reads a color channel through the shared
 * UnsignedByteMapper, which keeps the value's low eight bits.
 */
package app.core;

public final class ColorBlueFunction extends ColorComponentFunction {
    public static final ColorBlueFunction INSTANCE = new ColorBlueFunction();
    public static final String NAME;

    static {
        NAME = "getColorBlue";
    }

    public ColorBlueFunction() {
        super(UnsignedByteMapper.INSTANCE);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
