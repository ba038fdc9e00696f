/*
 * Computes integer values for a keyframe animation. computeValue boxes the result of
 * interpolateValue, which prefers a value from the attached value callback and otherwise
 * interpolates linearly between the keyframe's start and end.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeBase {
    @Override
    public final Object computeValue(Keyframe keyframe, float keyframeProgress) {
        return Integer.valueOf(interpolateValue(keyframe, keyframeProgress));
    }

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    public final int interpolateValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        Integer endValue;
        Integer startValue = keyframe.startValue;
        // Both the start and end values must be present; otherwise an IllegalStateException is
        // thrown.
        if (startValue != null && (endValue = keyframe.endValue) != null) {
            ValueCallback<Integer> valueCallback = this.valueCallback;
            // A callback that returns null falls back to plain interpolation.
            if (valueCallback != null) {
                keyframe.endFrame.floatValue();
                getLinearProgress();
                Integer value = (Integer) valueCallback.getValue(startValue, keyframe.endValue);
                if (value != null) {
                    return value.intValue();
                }
            }
            // The keyframe caches its int values on first use.
            int start = keyframe.getStartValueInt();
            int end = keyframe.getEndValueInt();
            PointF scratchPoint = PointMath.SCRATCH_POINT;
            // The cast truncates toward zero: start 10, end 20 at progress 0.25 gives 12.5, so 12.
            return (int) (keyframeProgress * (end - start) + start);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

}
