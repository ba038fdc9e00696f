package app.core;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animation over a list of keyframes of type K that yields values of type A at the current
 * progress (0 to 1 over the whole animation). A value callback, when set, may replace the values.
 */
public abstract class KeyframeAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;
    public float progress;
    @Nullable
    public ValueCallback<A> valueCallback;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * The value between the keyframe's start and end value at keyframeProgress.
     */
    public abstract A computeValue(Keyframe<K> keyframe, float keyframeProgress);

    /**
     * How far the progress is through the keyframe that contains it, from 0 at its start to 1 at
     * its end, without the keyframe's interpolator; 0 when no keyframe contains it.
     */
    public float getLinearProgress() {
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                if (keyframe.isStatic()) {
                    return 0f;
                }
                return (progress - keyframe.getStartProgress())
                        / (keyframe.getEndProgress() - keyframe.getStartProgress());
            }
        }
        return 0f;
    }
}
