/*
 * Plain mutable timing fields: a count, the last time, the minimum, the maximum and the sum.
 */
package app.core;

public final class TimingStats {

    public long count;

    public long lastTime;

    public long minTime;

    public long maxTime;

    public long sum;
}
