/*
 * Strokes a set of animated paths with one shared Paint whose opacity, width, dash pattern, dash
 * offset and optional blur and drop shadow come from keyframe animations. The constructor
 * registers these animations with the layer and listens to each, so any value change invalidates
 * the drawable. setContents must run first, because it fills the groups that getBounds and draw
 * walk. draw resolves the paint state once per call, then strokes each group whole or hands
 * trimmed groups to applyTrimPath.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.DropShadowKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeLayer
		implements
			BaseKeyframeAnimation.AnimationListener,
			KeyPathElementContent,
			DrawingContent {
	public final PathMeasure pathMeasure = new PathMeasure();
	public final Path path = new Path();
	public final Path trimmedPath = new Path();
	public final RectF bounds = new RectF();

	/**
	 * Paths that share one trim path, or none when trimPath is null, kept in the order setContents
	 * adds them.
	 */
	public static final class PathGroup {

		@Nullable
		public final TrimPathContent trimPath;
		public final ArrayList<PathContent> paths = new ArrayList<>();

		public PathGroup(final TrimPathContent trimPath) {
			this.trimPath = trimPath;
		}
	}

	public final ArrayList<PathGroup> pathGroups = new ArrayList<>();
	/**
	 * One Paint is reused by every draw, so settings such as the color filter and mask filter
	 * persist between draws until they are overwritten.
	 */
	public final AlphaPaint paint = new AlphaPaint(1);
	public final LottieDrawable drawable;

	public final ArrayList<BaseKeyframeAnimation<?, Float>> dashPattern;
	public final BaseLayer layer;
	@Nullable public final FloatKeyframeAnimation dashOffset;
	public final BaseKeyframeAnimation<?, Integer> opacity;
	public final FloatKeyframeAnimation width;
	@Nullable public ValueCallbackKeyframeAnimation colorFilter;

	@Nullable public BaseKeyframeAnimation<Float, Float> blurRadius;

	@Nullable public DropShadowKeyframeAnimation dropShadow;
	/**
	 * Blur radius from the previous draw, compared with the current radius to decide whether to
	 * fetch a new mask filter.
	 */
	public float lastBlurRadius = 0f;

	/**
	 * Reused buffer, sized once to the dash pattern count and refilled on each draw by
	 * applyDashPatternIfNeeded.
	 */
	public final float[] dashArray;

	public StrokeLayer(final LottieDrawable LottieDrawable, final BaseLayer layer,
			final Paint.Cap cap, final Paint.Join join, final float miterLimit,
			final AnimatableIntegerValue opacity, final AnimatableFloatValue width,
			final List<AnimatableFloatValue> dashPattern, final AnimatableFloatValue offset) {
		this.drawable = LottieDrawable;
		this.layer = layer;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(cap);
		paint.setStrokeJoin(join);
		paint.setStrokeMiter(miterLimit);

		this.opacity = opacity.createAnimation();
		this.width = (FloatKeyframeAnimation) width.createAnimation();
		if (offset == null) {
			dashOffset = null;
		} else {
			dashOffset = (FloatKeyframeAnimation) offset.createAnimation();
		}

		this.dashPattern = new ArrayList<>(dashPattern.size());
		dashArray = new float[dashPattern.size()];
		for (int i = 0; i < dashPattern.size(); i++) {
			this.dashPattern.add(dashPattern.get(i).createAnimation());
		}
		// Each animation is registered with the layer, and the listeners below turn every value
		// change into a redraw through onValueChanged.
		layer.addAnimation(this.opacity);
		layer.addAnimation(this.width);

		for (int i = 0; i < this.dashPattern.size(); i++) {
			layer.addAnimation(this.dashPattern.get(i));
		}
		if (dashOffset != null) {
			layer.addAnimation(dashOffset);
		}

		this.opacity.addUpdateListener(this);
		this.width.addUpdateListener(this);
		for (int i = 0; i < dashPattern.size(); i++) {
			this.dashPattern.get(i).addUpdateListener(this);
		}
		if (dashOffset != null) {
			dashOffset.addUpdateListener(this);
		}
		// Blur and drop shadow are set up only when the layer carries those effects; blurRadius
		// may still be created later by addValueCallback.
		if (layer.getBlurEffect() != null) {
			blurRadius = layer.getBlurEffect().getBlurriness().createAnimation();
			blurRadius.addUpdateListener(this);
			layer.addAnimation(blurRadius);
		}
		if (layer.getDropShadowEffect() != null) {
			dropShadow = new DropShadowKeyframeAnimation(this, layer, layer.getDropShadowEffect());
		}
	}

	@Override
	public final void onValueChanged() {
		invalidate();
	}

	@Override
	public final void getBounds(final RectF outBounds, final Matrix parentMatrix,
			final boolean applyParents) {
		// Every path of every group is combined under parentMatrix before measuring.
		path.reset();
		for (int i = 0; i < pathGroups.size(); i++) {
			final PathGroup pathGroup = pathGroups.get(i);
			for (int j = 0; j < pathGroup.paths.size(); j++) {
				path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
			}
		}

		path.computeBounds(bounds, false);

		// Example: computed bounds 0..100 with width 10 become -5..105, then the extra 1 unit
		// margin gives -6..106. The width here is the animated value, without the matrix scale
		// that draw applies.
		final float width = this.width.getFloatValue();
		bounds.set(bounds.left - width / 2f, bounds.top - width / 2f,
				bounds.right + width / 2f, bounds.bottom + width / 2f);

		outBounds.set(bounds);

		outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1,
				outBounds.bottom + 1);
		TraceLogger.trace();
	}

	@Override
	public void draw(final Canvas canvas, final Matrix parentMatrix, int parentAlpha) {
		// Two fixed points are mapped through the matrix; if their x or y coordinates end up
		// equal, the matrix collapses an axis and nothing is drawn.
		final float[] dst = new float[4];
		dst[0] = 0;
		dst[1] = 0;
		dst[2] = 37394.73f;
		dst[3] = 39575.234f;
		parentMatrix.mapPoints(dst);
		final boolean notScaling = dst[0] == dst[2] || dst[1] == dst[3];
		if (notScaling) {
			TraceLogger.trace();
			return;
		}
		final IntegerKeyframeAnimation opacityAnimation = (IntegerKeyframeAnimation) this.opacity;
		final int opacity = opacityAnimation.getIntValue();
		// Opacity is a 0..100 percentage scaled by parentAlpha: parentAlpha 255 with opacity 50
		// gives 127.5, truncated to 127, and parentAlpha 128 with opacity 100 gives 128.
		final int alpha = (int) (parentAlpha / 255f * opacity / 100f * 255);
		parentAlpha = Math.max(0, Math.min(255, alpha));
		paint.setAlpha(parentAlpha);
		// Stroke width follows the matrix scale, and a zero or negative result skips drawing
		// entirely.
		paint.setStrokeWidth(width.getFloatValue() * Utils.getScale(parentMatrix));

		if (paint.getStrokeWidth() <= 0) {
			TraceLogger.trace();
			return;
		}
		// The dash effect is set before any path is drawn, since every group below strokes with
		// the same paint.
		applyDashPatternIfNeeded(parentMatrix);
		if (colorFilter != null) {
			paint.setColorFilter((ColorFilter) colorFilter.getValue());
		}

		if (blurRadius != null) {
			final float blurRadiusValue = blurRadius.getValue();
			// A radius of 0 removes the blur, and only a new nonzero radius asks the layer for a
			// filter.
			if (blurRadiusValue == 0f) {
				paint.setMaskFilter(null);
			} else if (blurRadiusValue != lastBlurRadius) {
				// Reuse the layer's cached filter when the radius is unchanged
				final BlurMaskFilter blurMaskFilter;
				blurMaskFilter = layer.getBlurMaskFilter(blurRadiusValue);
				paint.setMaskFilter(blurMaskFilter);
			}

			lastBlurRadius = blurRadiusValue;

		}

		if (dropShadow != null) {
			dropShadow.applyTo(paint);
		}
		// A group without a trim path is drawn as one combined path; a trimmed group is stroked
		// path by path in applyTrimPath.
		for (int i = 0; i < pathGroups.size(); i++) {
			final PathGroup pathGroup = pathGroups.get(i);
			if (pathGroup.trimPath != null) {
				applyTrimPath(canvas, pathGroup, parentMatrix);
			} else {

				path.reset();
				// Paths are added from last to first, the same order applyTrimPath walks them.
				for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
					path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
				}
				TraceLogger.trace();

				canvas.drawPath(path, paint);
				TraceLogger.trace();

			}

		}
		TraceLogger.trace();
	}

	private void applyTrimPath(final Canvas canvas, final PathGroup pathGroup,
			final Matrix parentMatrix) {
		path.reset();

		for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
			path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
		}
		// Total length sums every contour: getLength covers the first contour, and each
		// nextContour step adds the next one.
		pathMeasure.setPath(path, false);
		float pathLength = pathMeasure.getLength();
		while (pathMeasure.nextContour()) {
			pathLength += pathMeasure.getLength();
		}
		final float totalLength = pathLength;
		// Offset is measured in degrees of a full turn, start and end in percent. With total 200,
		// start 25, end 75 and offset 0, startLength is 50 and endLength is 150; offset 180 adds
		// 100 to both, giving 150 and 250.
		final float offsetLength = pathGroup.trimPath.offset.getValue() * totalLength / 360f;
		final float startLength = pathGroup.trimPath.start.getValue() / 100f * totalLength + offsetLength;
		final float endLength = pathGroup.trimPath.end.getValue() / 100f * totalLength + offsetLength;
		float currentLength = 0;

		// Each path is measured on its own and placed at currentLength along the total. With start
		// 50 and end 150 over two paths of length 100, the first is cut to 0.5..1 and the second
		// to 0..0.5.
		for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
			trimmedPath.set(pathGroup.paths.get(j).getPath());
			trimmedPath.transform(parentMatrix);
			pathMeasure.setPath(trimmedPath, false);
			final float length = pathMeasure.getLength();

			final float endWithOffset = endLength - totalLength;
			// With startLength 150 and endLength 250 over two paths of length 100, endWithOffset
			// is 50, so the first path takes this branch and is drawn from 0 to 0.5.
			if (endLength > totalLength && endWithOffset < currentLength + length &&
					currentLength < endWithOffset) {
				// The trimmed range wraps past the end of the path onto this segment
				final float startValue = startLength > totalLength ? (startLength - totalLength) / length : 0f;
				final float endValue = Math.min(endWithOffset / length, 1f);
				Utils.applyTrimPathIfNeeded(trimmedPath, startValue, endValue, 0f);
				canvas.drawPath(trimmedPath, paint);
			} else {
				// A path ending before startLength or starting after endLength is skipped. In the
				// wrapped case above, the second path lands here and is drawn from (150 - 100) /
				// 100 = 0.5 to 1.
				final float currentLengthEnd = currentLength + length;
				if (!(currentLengthEnd < startLength) && !(currentLength > endLength)) {
					if (currentLengthEnd <= endLength && startLength < currentLength) {
						/*
						 * Current length is wholly within start-end range
						 * ---------|  |---------------------------|  |----------|
						 *        start     |-----------------|      end
						 */
						canvas.drawPath(trimmedPath, paint);
					} else {
						/*
						 * Some part of the length needs to be trimmed.
						 * Examples:
						 * ---------|  |---------------------------|  |----------|
						 *       start |-----------------------------------------| end
						 * |-----------------...
						 *       start |------------|  end
						 *               ... |-------------------|   end
						 */

						final float startValue = startLength < currentLength ? 0f : (startLength - currentLength) / length;
						final float endValue = endLength > currentLengthEnd ? 1f : (endLength - currentLength) / length;
						Utils.applyTrimPathIfNeeded(trimmedPath, startValue, endValue, 0f);
						canvas.drawPath(trimmedPath, paint);
					}
				}
			}

			currentLength += length;
		}
		TraceLogger.trace();
	}

	private void applyDashPatternIfNeeded(final Matrix parentMatrix) {
		// An empty pattern returns early, leaving any path effect already on the paint in place.
		if (dashPattern.isEmpty()) {
			TraceLogger.trace();
			return;
		}
		final float scale = Utils.getScale(parentMatrix);

		for (int i = 0; i < dashPattern.size(); i++) {
			dashArray[i] = dashPattern.get(i).getValue();
			// Even entries (dashes) are raised to at least 1 and odd entries (gaps) to at least
			// 0.1 before scaling, so [0.5, 0] at scale 2 becomes [2, 0.2].
			if (i % 2 == 0) {
				if (dashArray[i] < 1f) {
					dashArray[i] = 1f;
				}
			} else {
				if (dashArray[i] < 0.1f) {
					dashArray[i] = 0.1f;
				}
			}

			dashArray[i] *= scale;
		}
		// The offset is scaled like the intervals and is 0 when there is no offset animation.
		final float offsetValue = dashOffset == null ? 0f : dashOffset.getValue() * scale;
		paint.setPathEffect(new DashPathEffect(dashArray, offsetValue));
		TraceLogger.trace();

	}

	@Override
	public <T> void addValueCallback(final T property, @Nullable final LottieValueCallback<T> callback) {
		// Opacity and width take the callback directly, other properties swap or create
		// animations, and properties not listed here are ignored.
		if (property == LottieProperty.OPACITY) {
			opacity.setValueCallback((LottieValueCallback<Integer>) callback);
		} else if (property == LottieProperty.STROKE_WIDTH) {
			width.setValueCallback((LottieValueCallback<Float>) callback);
		} else if (property == LottieProperty.COLOR_FILTER) {
			// The old color filter animation is first detached from the layer so it no longer
			// drives updates; a null callback then leaves no filter animation.
			if (colorFilter != null) {
				layer.removeAnimation(colorFilter);
			}

			if (callback == null) {
				colorFilter = null;
			} else {
				colorFilter = new ValueCallbackKeyframeAnimation<>(
						(LottieValueCallback<ColorFilter>) callback, null);
				colorFilter.addUpdateListener(this);
				layer.addAnimation(colorFilter);
			}
		} else if (property == LottieProperty.BLUR_RADIUS) {
			// If there was no blur effect at construction, the first blur callback creates a
			// value-callback animation and registers it the way the constructor does.
			if (blurRadius != null) {
				blurRadius.setValueCallback((LottieValueCallback<Float>) callback);
			} else {
				blurRadius = new ValueCallbackKeyframeAnimation<>(
						(LottieValueCallback<Float>) callback, null);
				blurRadius.addUpdateListener(this);
				layer.addAnimation(blurRadius);
			}
		} else if (property == LottieProperty.DROP_SHADOW_COLOR && dropShadow != null) {
			dropShadow.setColorCallback((LottieValueCallback<Integer>) callback);
		} else if (property == LottieProperty.DROP_SHADOW_RADIUS && dropShadow != null) {
			dropShadow.setRadiusCallback((LottieValueCallback<Float>) callback);
		} else if (property == LottieProperty.DROP_SHADOW_OPACITY && dropShadow != null) {
			dropShadow.setOpacityCallback((LottieValueCallback<Float>) callback);
		} else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dropShadow != null) {
			dropShadow.setDirectionCallback((LottieValueCallback<Float>) callback);
		} else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dropShadow != null) {
			dropShadow.setDistanceCallback((LottieValueCallback<Float>) callback);
		}

	}

	@Override
	public final void setContents(final List<Content> contentsBefore,
			final List<Content> contentsAfter) {
		TrimPathContent trimPathContentBefore = null;
		// The loop runs backward and overwrites, so the type 2 trim path with the lowest index
		// wins: with matches at indices 1 and 3, index 1 is kept.
		for (int i = contentsBefore.size() - 1; i >= 0; i--) {
			final Content content = contentsBefore.get(i);
			if (content instanceof TrimPathContent &&
					((TrimPathContent) content).type == 2) {
				trimPathContentBefore = (TrimPathContent) content;
			}
		}
		if (trimPathContentBefore != null) {
			trimPathContentBefore.addListener(this);
		}

		PathGroup currentPathGroup = null;
		// Walking backward, each type 2 trim path closes the group being built and opens a new
		// one; path contents met before any such trim join a group tied to trimPathContentBefore.
		for (int i = contentsAfter.size() - 1; i >= 0; i--) {
			final Content content = contentsAfter.get(i);
			if (content instanceof TrimPathContent &&
					((TrimPathContent) content).type == 2) {
				final TrimPathContent trimPath = (TrimPathContent) content;
				if (currentPathGroup != null) {
					pathGroups.add(currentPathGroup);
				}
				currentPathGroup = new PathGroup(trimPath);
				trimPath.addListener(this);
			} else if (content instanceof PathContent) {
				if (currentPathGroup == null) {
					currentPathGroup = new PathGroup(trimPathContentBefore);
				}
				currentPathGroup.paths.add((PathContent) content);
			}
		}
		// The last open group is pushed here, because the loop only adds a group when a later trim
		// path closes it.
		if (currentPathGroup != null) {
			pathGroups.add(currentPathGroup);
		}
	}

	@Override
	public final void resolveKeyPath(final KeyPath keyPath, final int depth, final List<KeyPath> accumulator,
			final KeyPath currentPartialKeyPath) {
		// Key-path resolution is handed to PointMath.sorted along with this content.
		PointMath.sorted(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}

	private void invalidate() {
		drawable.invalidateSelf();
	}
}
