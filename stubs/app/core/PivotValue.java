// Stand-in for DivKit's pivot value (DivKit is not served here).
package app.core;

/**
 * A pivot of a transform: a percentage of the size, or a fixed dimension (Dimension).
 */
public abstract class PivotValue {
    /** Builds a pivot from (env, json) by its "type": "pivot-percentage" or "pivot-fixed". */
    public static final PivotValueParser PARSER = new PivotValueParser();

    public static final class Percentage extends PivotValue {
        final PercentagePivot value;

        public Percentage(PercentagePivot value) {
            this.value = value;
        }
    }
}
