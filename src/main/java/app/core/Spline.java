package app.core;

/**
 * A curve through sample points that can be read, with its derivatives, at any x.
 */
public abstract class Spline {
    /** The first dimension of the curve at x. */
    public abstract double value(double x);

    /** Every dimension of the curve at x, written into dest. */
    public abstract void values(double x, double[] dest);

    public abstract void values(double x, float[] dest);

    /** The slope of the first dimension at x. */
    public abstract double derivative(double x);

    /** The slope of every dimension at x, written into dest. */
    public abstract void derivatives(double x, double[] dest);

    /** The x values of the sample points. */
    public abstract double[] getXValues();
}
