/*
 * Callback interface that takes a sensor timestamp with a float sample array, plus a reset call.
 */
package app.core;

public interface MotionListener {
    void onSensorSample(long eventTimestamp, float[] sample);

    void reset();
}
