package app.core;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * Content that contributes a path to the shape being drawn.
 */
public interface PathContent extends Content {
    Path getPath();
}
