/*
 * Immutable scale transition made of six expressions: duration, interpolator, pivot x, pivot y,
 * scale and start delay. Companion.fromJson reads each from JSON with its converter, validator and
 * type check, uses the matching static default whenever the parser returns null, and passes all
 * six to the constructor. The defaults are built in the static block, which class initialization
 * runs before fromJson can read them.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ScaleTransition implements JsonEntity {
    /**
     * Defaults from the static block: duration 200, interpolator EASE_IN_OUT, pivot x and y 0.5,
     * scale 0 and start delay 0.
     */
    public static final Expression<Long> defaultDuration;
    public static final Expression<AnimationInterpolator> defaultInterpolator;
    public static final Expression<Double> defaultPivotX;
    public static final Expression<Double> defaultPivotY;
    public static final Expression<Double> defaultScale;
    public static final Expression<Long> defaultStartDelay;
    /**
     * Type check for the interpolator expression, built from the first AnimationInterpolator
     * constant and InterpolatorValidator.
     */
    public static final TypeHelper interpolatorValidator;
    public static final ValueValidator durationValidator = new ValueValidator(19);
    public static final NumberValidator pivotXValidator = new NumberValidator(11);
    public static final ValueValidator pivotYValidator = new ValueValidator(20);
    public static final NumberValidator scaleValidator = new NumberValidator(12);
    public static final ValueValidator startDelayValidator = new ValueValidator(21);
    /**
     * The constructor rejects null for each of these, so every field is set once built.
     */
    public final Expression<Long> duration;
    public final Expression<AnimationInterpolator> interpolator;
    public final Expression<Double> pivotX;
    public final Expression<Double> pivotY;
    public final Expression<Double> scale;
    public final Expression<Long> startDelay;

    public static final class Companion {
        /**
         * The environment and JSON are checked first, and the returned logger is shared by every
         * property read below.
         */
        public static ScaleTransition fromJson(ParsingEnvironment parsingEnvironment, JSONObject json) {
            ParsingLogger logger = ParsingChecks.checkAndGetLogger(parsingEnvironment, "env", json, "json");
            Expression<Long> duration = JsonPropertyParser.readValidatedExpression(json, "duration", ParsingConverters.TO_LONG, ScaleTransition.durationValidator, logger, ScaleTransition.defaultDuration, TypeValidators.LONG);
            // The default is passed to the parser and also substituted here, so a missing or
            // unreadable property still leaves the field set.
            if (duration == null) {
                duration = ScaleTransition.defaultDuration;
            }
            // The interpolator has no value validator; only the string converter and the type
            // check apply.
            Expression<AnimationInterpolator> interpolator = JsonPropertyParser.readExpression(json, "interpolator", AnimationInterpolator.FROM_STRING, logger, ScaleTransition.defaultInterpolator, ScaleTransition.interpolatorValidator);
            if (interpolator == null) {
                interpolator = ScaleTransition.defaultInterpolator;
            }
            Expression<Double> pivotX = JsonPropertyParser.readValidatedExpression(json, "pivot_x", ParsingConverters.TO_DOUBLE, ScaleTransition.pivotXValidator, logger, ScaleTransition.defaultPivotX, TypeValidators.DOUBLE);
            if (pivotX == null) {
                pivotX = ScaleTransition.defaultPivotX;
            }
            Expression<Double> pivotY = JsonPropertyParser.readValidatedExpression(json, "pivot_y", ParsingConverters.TO_DOUBLE, ScaleTransition.pivotYValidator, logger, ScaleTransition.defaultPivotY, TypeValidators.DOUBLE);
            if (pivotY == null) {
                pivotY = ScaleTransition.defaultPivotY;
            }
            // With no "scale" key the default of 0 is used; both pivots default to 0.5.
            Expression<Double> scale = JsonPropertyParser.readValidatedExpression(json, "scale", ParsingConverters.TO_DOUBLE, ScaleTransition.scaleValidator, logger, ScaleTransition.defaultScale, TypeValidators.DOUBLE);
            if (scale == null) {
                scale = ScaleTransition.defaultScale;
            }
            Expression<Long> startDelay = JsonPropertyParser.readValidatedExpression(json, "start_delay", ParsingConverters.TO_LONG, ScaleTransition.startDelayValidator, logger, ScaleTransition.defaultStartDelay, TypeValidators.LONG);
            if (startDelay == null) {
                startDelay = ScaleTransition.defaultStartDelay;
            }
            return new ScaleTransition(duration, interpolator, pivotX, pivotY, scale, startDelay);
        }
    }

    static {
        ConcurrentHashMap cache = Expression.cache;
        Expression.Companion companion = null;
        defaultDuration = companion.constant(200L);
        defaultInterpolator = companion.constant(AnimationInterpolator.EASE_IN_OUT);
        Double half = Double.valueOf(0.5d);
        defaultPivotX = companion.constant(half);
        defaultPivotY = companion.constant(half);
        defaultScale = companion.constant(0.0d);
        defaultStartDelay = companion.constant(0L);
        // ArraysKt.first throws on an empty array, so this needs AnimationInterpolator to have at
        // least one constant.
        interpolatorValidator = new TypeHelper(ArraysKt.first(AnimationInterpolator.values()), InterpolatorValidator.INSTANCE);
    }

    public ScaleTransition(Expression<Long> duration, Expression<AnimationInterpolator> interpolator, Expression<Double> pivotX, Expression<Double> pivotY, Expression<Double> scale, Expression<Long> startDelay) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(pivotX, "pivotX");
        Intrinsics.checkNotNullParameter(pivotY, "pivotY");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(startDelay, "startDelay");
        this.duration = duration;
        this.interpolator = interpolator;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scale = scale;
        this.startDelay = startDelay;
    }
}
