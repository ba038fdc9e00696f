package app.core;

import android.graphics.PointF;

/**
 * Immutable shape description. toContent builds a new ShapeTrimPathContent on every call, passing
 * this model with the drawable and layer.
 */
public final class ShapeTrimPath implements ShapeModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatablePoint size;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeTrimPath(String name, AnimatableValue<PointF, PointF> position, AnimatablePoint size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final ShapeContent toContent(AnimationRenderer drawable, RenderLayer layer) {
        return new ShapeTrimPathContent(drawable, layer, this);
    }
}
