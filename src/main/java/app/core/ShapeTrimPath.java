/*
 * Immutable Lottie content model that holds a name, an animatable position, a point size, and
 * hidden and reversed flags. toContent turns it into a ShapeTrimPathContent, which receives the
 * drawable, the layer and this model.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeTrimPath implements ContentModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatablePointValue size;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeTrimPath(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeTrimPathContent(drawable, layer, this);
    }
}
