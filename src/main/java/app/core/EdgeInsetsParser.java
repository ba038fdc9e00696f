/*
 * Parses a JSON object into EdgeInsets, reading bottom, left, right and top as long expressions
 * and unit as an enum expression. Each field is read with its own validator from EdgeInsets. When
 * the reader returns null, the field falls back to that class's default, so absent keys become
 * zero sides and DP. The environment's logger is passed to every read.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EdgeInsetsParser extends Lambda implements Function2 {
    /**
     * Shared stateless instance, exposed as EdgeInsets.PARSER.
     */
    public static final EdgeInsetsParser INSTANCE = new EdgeInsetsParser();

    public EdgeInsetsParser() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        Expression<Long> defaultBottom = EdgeInsets.defaultBottom;
        ParsingLogger logger = env.getLogger();
        ParsingConverters.LongConverter longConverter = ParsingConverters.LONG_CONVERTER;
        IntValidator bottomValidator = EdgeInsets.bottomValidator;
        TypeValidator longTypeValidator = TypeValidators.LONG;
        // A non-null result replaces the default; null keeps defaultBottom, so a missing "bottom"
        // key yields the constant 0.
        Expression expression = JsonPropertyParser.readOptionalExpression(it, "bottom", longConverter, bottomValidator,
                logger, defaultBottom, longTypeValidator);
        if (expression != null) {
            defaultBottom = expression;
        }
        Expression<Long> defaultLeft = EdgeInsets.defaultLeft;
        // Left and top use the DurationValidatorV2 instances, while bottom and right use the
        // IntValidator instances, as declared on EdgeInsets.
        DurationValidatorV2 leftValidator = EdgeInsets.leftValidator;
        Expression expression2 = JsonPropertyParser.readOptionalExpression(it, "left", longConverter, leftValidator,
                logger, defaultLeft, longTypeValidator);
        if (expression2 != null) {
            defaultLeft = expression2;
        }
        Expression<Long> defaultRight = EdgeInsets.defaultRight;
        IntValidator rightValidator = EdgeInsets.rightValidator;
        Expression expression3 = JsonPropertyParser.readOptionalExpression(it, "right", longConverter, rightValidator,
                logger, defaultRight, longTypeValidator);
        if (expression3 != null) {
            defaultRight = expression3;
        }
        Expression<Long> defaultTop = EdgeInsets.defaultTop;
        DurationValidatorV2 topValidator = EdgeInsets.topValidator;
        Expression expression4 = JsonPropertyParser.readOptionalExpression(it, "top", longConverter, topValidator, logger,
                defaultTop, longTypeValidator);
        if (expression4 != null) {
            defaultTop = expression4;
        }
        Expression<SizeUnit> defaultUnit = EdgeInsets.defaultUnit;
        // Unit text is mapped through SizeUnit.FROM_STRING and checked with the enum helper, so
        // only SizeUnit values are accepted.
        Expression expression5 = JsonPropertyParser.readOptionalEnum(it, "unit", SizeUnit.FROM_STRING, logger,
                defaultUnit, EdgeInsets.unitTypeHelper);
        if (expression5 != null) {
            defaultUnit = expression5;
        }
        // All five expressions are non-null at this point, which the constructor's checks require.
        EdgeInsets result = new EdgeInsets(defaultBottom, defaultLeft, defaultRight, defaultTop, defaultUnit);
        return result;
    }
}
