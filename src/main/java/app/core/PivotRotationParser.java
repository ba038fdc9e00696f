/*
 * Function that takes a ParseContext and a JSONObject and returns a PivotRotation;
 * PivotRotation.PARSER is this single instance. It reads the optional keys pivot_x and pivot_y
 * with PivotValue.PARSER and rotation as a double expression, all logging through the context's
 * logger.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PivotRotationParser extends Lambda implements Function2 {

    public static final PivotRotationParser INSTANCE = new PivotRotationParser();

    public PivotRotationParser() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParseContext parseContext = (ParseContext) obj;
        JSONObject jSONObject = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(parseContext, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        PivotValue.Percentage defaultPivotX = PivotRotation.DEFAULT_PIVOT_X;
        ParsingLogger logger = parseContext.getLogger();
        PivotValueParser pivotParser = PivotValue.PARSER;
        PivotValue pivotX = JsonPropertyParser.readOptional(jSONObject, "pivot_x", pivotParser, logger, parseContext);
        // A missing pivot falls back to the shared 50 percent default, so the constructor's
        // non-null check on the pivots always passes.
        if (pivotX == null) {
            pivotX = PivotRotation.DEFAULT_PIVOT_X;
        }
        Intrinsics.checkNotNullExpressionValue(pivotX, "JsonParser.readOptional(\u2026 ?: PIVOT_X_DEFAULT_VALUE");
        PivotValue pivotY = JsonPropertyParser.readOptional(jSONObject, "pivot_y", pivotParser, logger, parseContext);
        if (pivotY == null) {
            pivotY = PivotRotation.DEFAULT_PIVOT_Y;
        }
        Intrinsics.checkNotNullExpressionValue(pivotY, "JsonParser.readOptional(\u2026 ?: PIVOT_Y_DEFAULT_VALUE");
        // No fallback for rotation: whatever readOptionalExpression returns is kept, and the
        // constructor accepts null here. Input holding only rotation 45 gives both default pivots
        // and rotation 45.0.
        ExpressionValue<Double> rotation = JsonPropertyParser.readOptionalExpression(jSONObject, "rotation", ParsingConverters.NUMBER_TO_DOUBLE, logger, TypeValidators.TYPE_DOUBLE);
        return new PivotRotation(pivotX, pivotY, rotation);
    }
}
