/*
 * Models a unit and integer value pair, both held as expressions, with a parser that reads them
 * from JSON. The unit falls back to dp when absent.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class TimeDuration implements JsonModel {
    public static final Expression<SizeUnit> DEFAULT_UNIT;
    /**
     * Type helper that defaults to the first SizeUnit constant and is checked by UnitValidator; it
     * is passed to the unit reader.
     */
    public static final TypeHelper UNIT_VALIDATOR;
    public static final RangeValidator3 VALUE_POOL;
    public static final TimeDurationCreator CREATOR;
    public final Expression<SizeUnit> unit;
    public final Expression<Long> value;

    static {
        ConcurrentHashMap map = Expression.CACHE;
        // Static factory call made through a null-typed receiver.
        DEFAULT_UNIT = Expression.Factory.constant(SizeUnit.DP);
        Object defaultValue = ArraysKt.first(SizeUnit.values());
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        UnitValidator validator = UnitValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        UNIT_VALIDATOR = new TypeHelper(defaultValue, validator);
        // Validator for the value field, passed to readExpression.
        VALUE_POOL = new RangeValidator3(16);
        CREATOR = TimeDurationCreator.INSTANCE;
    }

    public TimeDuration(Expression<SizeUnit> unit, Expression<Long> value) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(value, "value");
        this.unit = unit;
        this.value = value;
    }

    /**
     * Shorthand for a value in the default dp unit.
     */
    public TimeDuration(Expression value) {
        this(DEFAULT_UNIT, value);
    }

    public static final class TimeDurationParser {
        public static TimeDuration parse(ParsingEnvironment env, JSONObject object) {
            ParsingLogger logger = ParsingHelper.getLogger(env, "env", object, "json");
            Expression<SizeUnit> defaultUnit;
            Expression unit;
            // Unit is optional: a null result from readOptionalExpression falls back to
            // DEFAULT_UNIT. Value goes through readExpression, which converts numbers to Long and
            // checks them with VALUE_POOL and the number type validator.
            return new TimeDuration((unit = JsonPropertyParser.readOptionalExpression(object, "unit", SizeUnit.FROM_STRING, logger, defaultUnit = TimeDuration.DEFAULT_UNIT, TimeDuration.UNIT_VALIDATOR)) != null ? unit : defaultUnit,
                    JsonPropertyParser.readExpression(object, "value", ParsingConverters.NUMBER_TO_LONG, TimeDuration.VALUE_POOL, logger, TypeValidators.NUMBER));
        }
    }
}
