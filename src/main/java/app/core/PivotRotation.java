/*
 * Holds a rotation angle and the pivot it turns around, built from JSON by PARSER. Each pivot
 * defaults to a percentage of 50, and the rotation may be null.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PivotRotation implements JsonEntity {
    public final PivotValue pivotX;
    public final PivotValue pivotY;
    public final ExpressionValue<Double> rotation;

    public static final PivotValue.Percentage DEFAULT_PIVOT_X;
    public static final PivotValue.Percentage DEFAULT_PIVOT_Y;
    public static final PivotRotationParser PARSER;

    static {
        ConcurrentHashMap concurrentHashMap = ExpressionValue.cache;
        // One boxed 50.0 is shared, but each pivot wraps it in its own constant expression and
        // PercentagePivot.
        Double valueOf = Double.valueOf(50.0d);
        ExpressionValue pivotXValue = ExpressionValue.Companion.constant(valueOf);
        DEFAULT_PIVOT_X = new PivotValue.Percentage(new PercentagePivot(pivotXValue));
        ExpressionValue pivotYValue = ExpressionValue.Companion.constant(valueOf);
        DEFAULT_PIVOT_Y = new PivotValue.Percentage(new PercentagePivot(pivotYValue));
        PivotRotationParser pivotRotationParser = PivotRotationParser.INSTANCE;
        PARSER = pivotRotationParser;
    }

    public PivotRotation(PivotValue pivotX, PivotValue pivotY, ExpressionValue<Double> rotation) {
        Intrinsics.checkNotNullParameter(pivotX, "pivotX");
        Intrinsics.checkNotNullParameter(pivotY, "pivotY");
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
    }

    /**
     * The int argument is ignored; this builds the default: both pivots at 50 percent and no
     * rotation.
     */
    public PivotRotation(int i) {
        this((PivotValue) DEFAULT_PIVOT_X, (PivotValue) DEFAULT_PIVOT_Y, (ExpressionValue<Double>) null);
    }

    public PivotRotation() {
        this(0);
    }
}
