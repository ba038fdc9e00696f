/*
 * Interpolates vector-valued samples with one cubic Hermite piece per interval between ascending
 * xValues. The constructor turns neighbouring secant slopes into a tangent per point and
 * dimension, then zeroes tangents around flat segments and scales down pairs that are large
 * relative to their segment slope. The evaluation methods find the interval holding x and pass its
 * end values and tangents to hermiteValue or hermiteDerivative; beyond either end the curve
 * extends linearly along the end tangent.
 */
package app.core;

/**
 * Cubic spline interpolation using a third order Hermite polynomial per segment.
 */
public final class MonotoneCubicSpline extends Spline {
    /**
     * Sample positions, which every search loop treats as ascending; the caller's array is stored,
     * not copied.
     */
    public final double[] xValues;
    /**
     * Samples indexed [point][dimension]; value and derivative read only dimension 0.
     */
    public final double[][] yValues;
    /**
     * Scratch buffer with one entry per dimension; values fills it with the end slopes before
     * extrapolating, and every call on this instance shares it.
     */
    public final double[] slopes;
    public final double[][] tangents;

    public MonotoneCubicSpline(double[] xValues, double[][] yValues) {
        super();
        int valuesCount = xValues.length;
        int dimensions = yValues[0].length;
        slopes = new double[dimensions];
        // The constructor needs at least two points: with one, the last-tangent step below reads
        // segmentSlopes at index -1 and throws.
        double[][] segmentSlopes = new double[valuesCount - 1][dimensions];
        tangents = new double[valuesCount][dimensions];

        for (int j = 0; j < dimensions; j++) {
            for (int i = 0; i < valuesCount - 1; i++) {
                // Equal neighbouring x values make this divisor 0, so the slope becomes infinite
                // or NaN.
                double currentDivisor = xValues[i + 1] - xValues[i];
                segmentSlopes[i][j] = (yValues[i + 1][j] - yValues[i][j]) / currentDivisor;
                if (i == 0) {
                    tangents[i][j] = segmentSlopes[i][j];
                } else {
                    // Interior tangents average the secant slopes on either side, and each end
                    // copies its one adjacent slope; for example, x 0,1,3 with y 0,2,2 gives
                    // slopes 2 and 0 and tangents 2, 1 and 0.
                    tangents[i][j] = (segmentSlopes[i - 1][j] + segmentSlopes[i][j]) * 0.5;
                }
            }
            tangents[valuesCount - 1][j] = segmentSlopes[valuesCount - 2][j];
        }

        for (int i = 0; i < valuesCount - 1; i++) {
            for (int j = 0; j < dimensions; j++) {
                double s = segmentSlopes[i][j];
                // A flat segment forces both of its tangents to 0 so that piece stays flat; in the
                // example above the middle tangent drops from 1 to 0, giving 2, 0 and 0.
                if (s == 0.0) {
                    tangents[i][j] = 0.0;
                    tangents[i + 1][j] = 0.0;
                } else {
                    double alpha = tangents[i][j] / s;
                    double beta = tangents[i + 1][j] / s;
                    double tau = Math.hypot(alpha, beta);
                    // When the hypotenuse of the two tangent-to-slope ratios exceeds 9, both
                    // tangents are scaled by 3 over it; for example, slope 1 with tangents 9 and 9
                    // gives about 12.73 and new tangents of about 2.12.
                    if (tau > 9.0) {
                        tau = 3.0 / tau;
                        tangents[i][j] = tau * alpha * segmentSlopes[i][j];
                        tangents[i + 1][j] = tau * beta * segmentSlopes[i][j];
                    }
                }
            }
        }
        this.xValues = xValues;
        this.yValues = yValues;
    }

    @Override
    public double value(double x) {
        int n = xValues.length;
        if (x <= xValues[0]) {
            // derivative at the first point evaluates to tangents[0][0], so this is a straight
            // line; for example, y 0 with tangent 2 at one unit before the first point gives -2.
            return yValues[0][0] + (x - xValues[0]) * derivative(xValues[0]);
        }
        if (x >= xValues[n - 1]) {
            return yValues[n - 1][0] + (x - xValues[n - 1]) * derivative(xValues[n - 1]);
        }
        int pos = 0;
        while (pos < n - 1) {
            if (x == xValues[pos]) {
                return yValues[pos][0];
            }
            if (x < xValues[pos + 1]) {
                double h = xValues[pos + 1] - xValues[pos];
                double t = (x - xValues[pos]) / h;
                return hermiteValue(h, t, yValues[pos][0], yValues[pos + 1][0],
                        tangents[pos][0], tangents[pos + 1][0]);
            }
            pos++;
        }
        return 0.0;
    }

    @Override
    public void values(double x, double[] dest) {
        int n = xValues.length;
        int dimensions = yValues[0].length;
        if (x <= xValues[0]) {
            derivatives(xValues[0], slopes);
            for (int d = 0; d < dimensions; d++) {
                dest[d] = yValues[0][d] + (x - xValues[0]) * slopes[d];
            }
            return;
        }
        int last = n - 1;
        if (x >= xValues[last]) {
            derivatives(xValues[last], slopes);
            for (int d = 0; d < dimensions; d++) {
                dest[d] = yValues[last][d] + (x - xValues[last]) * slopes[d];
            }
            return;
        }
        int pos = 0;
        while (pos < n - 1) {
            if (x == xValues[pos]) {
                // No return follows this copy, so the interval check below then holds and
                // overwrites dest with the Hermite value at t = 0, which equals the same sample.
                for (int d = 0; d < dimensions; d++) {
                    dest[d] = yValues[pos][d];
                }
            }
            if (x < xValues[pos + 1]) {
                double h = xValues[pos + 1] - xValues[pos];
                double t = (x - xValues[pos]) / h;
                for (int d = 0; d < dimensions; d++) {
                    dest[d] = hermiteValue(h, t, yValues[pos][d], yValues[pos + 1][d],
                            tangents[pos][d], tangents[pos + 1][d]);
                }
                return;
            }
            pos++;
        }
    }

    @Override
    public void values(double x, float[] dest) {
        int n = xValues.length;
        int dimensions = yValues[0].length;
        if (x <= xValues[0]) {
            derivatives(xValues[0], slopes);
            for (int d = 0; d < dimensions; d++) {
                dest[d] = (float) (yValues[0][d] + (x - xValues[0]) * slopes[d]);
            }
            return;
        }
        int last = n - 1;
        if (x >= xValues[last]) {
            derivatives(xValues[last], slopes);
            for (int d = 0; d < dimensions; d++) {
                dest[d] = (float) (yValues[last][d] + (x - xValues[last]) * slopes[d]);
            }
            return;
        }
        int pos = 0;
        while (pos < n - 1) {
            if (x == xValues[pos]) {
                for (int d = 0; d < dimensions; d++) {
                    dest[d] = (float) yValues[pos][d];
                }
            }
            if (x < xValues[pos + 1]) {
                double h = xValues[pos + 1] - xValues[pos];
                double t = (x - xValues[pos]) / h;
                for (int d = 0; d < dimensions; d++) {
                    dest[d] = (float) hermiteValue(h, t, yValues[pos][d], yValues[pos + 1][d],
                            tangents[pos][d], tangents[pos + 1][d]);
                }
                return;
            }
            pos++;
        }
    }

    @Override
    public double derivative(double x) {
        int n = xValues.length;
        double clampedX;
        // Clamping gives any x outside the range the end tangent, so the derivative stays constant
        // beyond the samples.
        if (x < xValues[0]) {
            clampedX = xValues[0];
        } else if (x >= xValues[n - 1]) {
            clampedX = xValues[n - 1];
        } else {
            clampedX = x;
        }
        int pos = 0;
        while (pos < n - 1) {
            // Because of <=, an x on an interior sample falls in the left interval at t = 1, where
            // the result is that sample's tangent.
            if (clampedX <= xValues[pos + 1]) {
                double h = xValues[pos + 1] - xValues[pos];
                double t = (clampedX - xValues[pos]) / h;
                // Dividing by h turns the rate per unit t into a rate per unit x.
                return hermiteDerivative(h, t, yValues[pos][0], yValues[pos + 1][0],
                        tangents[pos][0], tangents[pos + 1][0]) / h;
            }
            pos++;
        }
        return 0.0;
    }

    @Override
    public void derivatives(double x, double[] dest) {
        int n = xValues.length;
        int dimensions = yValues[0].length;
        double clampedX;
        if (x <= xValues[0]) {
            clampedX = xValues[0];
        } else if (x >= xValues[n - 1]) {
            clampedX = xValues[n - 1];
        } else {
            clampedX = x;
        }
        int pos = 0;
        while (pos < n - 1) {
            if (clampedX <= xValues[pos + 1]) {
                double h = xValues[pos + 1] - xValues[pos];
                double t = (clampedX - xValues[pos]) / h;
                for (int d = 0; d < dimensions; d++) {
                    dest[d] = hermiteDerivative(h, t, yValues[pos][d], yValues[pos + 1][d],
                            tangents[pos][d], tangents[pos + 1][d]) / h;
                }
                return;
            }
            pos++;
        }
    }

    /**
     * Cubic Hermite form with basis 2t^3-3t^2+1, t^3-2t^2+t, -2t^3+3t^2 and t^3-t^2 weighting p0,
     * h*v0, p1 and h*v1; t = 0 returns p0 and t = 1 returns p1.
     */
    public static double hermiteValue(double h, double t, double p0, double p1, double v0, double v1) {
        double tt = t * t;
        double ttt = tt * t;
        double threeTt = 3.0 * tt;
        double hv1 = h * v1;
        double hv0 = h * v0;
        return hv0 * t + (ttt * hv0 + (hv1 * ttt + (ttt * 2.0 * p0 + (threeTt * p1 + -2.0 * ttt * p1)
                - threeTt * p0 + p0)) - hv1 * tt - 2.0 * h * v0 * tt);
    }

    /**
     * Derivative of hermiteValue with respect to t, not x; t = 0 gives h*v0 and t = 1 gives h*v1,
     * so callers divide by h.
     */
    public static double hermiteDerivative(double h, double t, double p0, double p1, double v0, double v1) {
        double tt = t * t;
        double sixT = t * 6.0;
        double threeH = 3.0 * h;
        return h * v0 + (threeH * v0 * tt + (threeH * v1 * tt + (6.0 * tt * p0 + (sixT * p1 + -6.0 * tt * p1)
                - sixT * p0)) - 2.0 * h * v1 * t - 4.0 * h * v0 * t);
    }

    @Override
    public double[] getXValues() {
        // Returns the stored array itself, so writing to it changes later results.
        return xValues;
    }
}
