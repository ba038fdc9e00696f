package app.core;

/**
 * Supplies a value in place of the one interpolated between a keyframe's start and end values;
 * null keeps the interpolated value.
 */
public interface ValueCallback<T> {
    T getValue(T startValue, T endValue);
}
