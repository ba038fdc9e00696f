/*
 * Color-component setter named setColorAlpha; it hands ColorAlphaFunction, which swaps a color's
 * alpha for an opacity, to its superclass.
 */
package app.core;

public final class SetColorAlphaProperty extends ColorComponentSetter {
    public static final SetColorAlphaProperty INSTANCE = new SetColorAlphaProperty();
    public static final String NAME;

    static {
        NAME = "setColorAlpha";
    }

    public SetColorAlphaProperty() {
        super(ColorAlphaFunction.INSTANCE);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
