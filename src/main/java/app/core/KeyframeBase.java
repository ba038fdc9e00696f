/*
 * Abstract keyframe animation whose keyframe value type and output type are the same T.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class KeyframeBase<T> extends KeyframeAnimation<T, T> {
    public KeyframeBase(List<? extends Keyframe<T>> list) {
        super(list);
    }
}
