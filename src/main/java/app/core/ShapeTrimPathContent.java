/*
 * Lottie content for a trim-path shape in a layer. It keeps the drawable, layer and model it was
 * made with, reports the model's name, and ignores the surrounding contents in setContents.
 */
package app.core;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * Content of a ShapeTrimPath model in a layer; it is named after its model.
 */
public final class ShapeTrimPathContent implements Content {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final ShapeTrimPath model;

    public ShapeTrimPathContent(LottieDrawable drawable, BaseLayer layer, ShapeTrimPath model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }

    @Override
    public final String getName() {
        // Read from the model on each call, not copied at construction.
        return model.name;
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
