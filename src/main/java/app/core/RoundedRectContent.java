/*
 * Builds a rounded-rectangle outline from animated position, size and corner radius, and caches it
 * until one of those values changes. The constructor creates the three animations, registers them
 * with the layer and listens to each; setContents also listens to qualifying earlier trim paths.
 * Any change reaches onValueChanged, which clears the cache flag and invalidates the drawable. The
 * next getPath call then rebuilds the outline and applies the trims. Value callbacks can override
 * each of the three properties by key.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, PathContent, KeyPathElementContent {
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    /**
     * True while path holds a current result. getPath sets it after building, and onValueChanged
     * clears it.
     */
    public boolean pathDirty;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, PointF> size;
    public final FloatKeyframeAnimation cornerRadius;
    public final String name;

    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Holds the trim paths collected in setContents; they are applied to every rebuilt path.
     */
    public final TrimGroup trimPaths = new TrimGroup(0);

    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape roundedRectangle) {
        name = roundedRectangle.getName();
        hidden = roundedRectangle.isHidden();
        this.lottieDrawable = lottieDrawable;
        position = roundedRectangle.getPosition().createAnimation();
        size = roundedRectangle.getSize().createAnimation();
        cornerRadius = (FloatKeyframeAnimation) roundedRectangle.getCornerRadius().createAnimation();
        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(cornerRadius);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

    @Override
    public final Path getPath() {
        // Returns the cached path unchanged until a listened animation reports a change.
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape gives an empty path, which is cached like any other.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        PointF size = this.size.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // Without a radius animation the corners are square.
        float radius = cornerRadius == null ? 0f : cornerRadius.getFloatValue();
        // keep the radius within half of the smaller side
        if (radius > Math.min(halfWidth, halfHeight)) {
            // For example, a size of 40 by 20 gives halfWidth 20 and halfHeight 10, so a radius of
            // 15 becomes 10 and the short ends become full semicircles.
            radius = Math.min(halfWidth, halfHeight);
        }
        PointF position = this.position.getValue();

        // Traces clockwise on screen, where y grows downward. It starts on the right edge just
        // below the top-right corner, goes down, then across the bottom, up the left edge and
        // across the top, with one 90-degree arc per corner in that order.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // With a radius of 0 every arc is skipped and the straight lines meet in sharp corners.
        if (radius > 0f) {
            // Each corner arc lies in a square whose side is twice the radius and which touches
            // the two edges. This first one sweeps from 0 to 90 degrees at the bottom right.
            rect.set(position.x + halfWidth - radius * 2f, position.y + halfHeight - radius * 2f,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0f, 90f, false);
        }

        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0f) {
            rect.set(position.x - halfWidth, position.y + halfHeight - radius * 2,
                    position.x - halfWidth + radius * 2f, position.y + halfHeight);
            path.arcTo(rect, 90, 90f, false);
        }

        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0f) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + radius * 2f, position.y - halfHeight + radius * 2f);
            path.arcTo(rect, 180f, 90f, false);
        }

        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0f) {
            rect.set(position.x + halfWidth - radius * 2f, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + radius * 2f);
            path.arcTo(rect, 270f, 90f, false);
        }
        path.close();

        // Trims are applied to the finished closed outline, before it is marked as cached.
        trimPaths.apply(path);
        pathDirty = true;
        return path;
    }

    @Override
    public final void addValueCallback(Object t, @Nullable LottieValueCallback callback) {
        // Matches keys by identity; any other property key is ignored.
        if (t == LottieProperty.RECTANGLE_SIZE) {
            size.setValueCallback(callback);
        } else if (t == LottieProperty.POSITION) {
            position.setValueCallback(callback);
        } else if (t == LottieProperty.CORNER_RADIUS) {
            cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents listed before this shape are scanned for trims.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                // only trims of type 1 are collected into this shape's trim group
                if (trimPathContent.type == 1) {
                    trimPaths.items.add(trimPathContent);
                    // Listening to the trim means a change in the trim also forces the outline to
                    // be rebuilt.
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final void onValueChanged() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> matches, KeyPath partialKeyPath) {
        PointMath.sorted(keyPath, depth, matches, partialKeyPath, this);
    }
}
