/*
 * Holds a duration as two expression values, a size unit and a long value, and builds one from
 * JSON. The static block sets the fallback unit and the unit type check before Parser.parse reads
 * them. Parse reads an optional "unit" and a required "value", and falls back to the default unit
 * when none comes back.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class DurationTemplate implements JsonModel {
    public static final ExpressionValue<SizeUnit> DEFAULT_UNIT;
    public static final ValueTypeCheck UNIT_PROPERTY;
    public final ExpressionValue<SizeUnit> unit;
    public final ExpressionValue<Long> value;

    public DurationTemplate(ExpressionValue<SizeUnit> unit, ExpressionValue<Long> value) {
        // Both parts are required, so a null unit or value is rejected here and not when it is
        // read later.
        Intrinsics.checkNotNull(unit, "unit");
        Intrinsics.checkNotNull(value, "value");
        this.unit = unit;
        this.value = value;
    }

    static {
        ConcurrentHashMap cache = ExpressionValue.CACHE;
        // The fallback unit is a constant expression of SizeUnit.DP.
        DEFAULT_UNIT = ExpressionValue.Factory.constant(SizeUnit.DP);
        Object first = ArraysKt.first(SizeUnit.values());
        Intrinsics.checkNotNull(first, "default");
        UnitValidator unitValidator = UnitValidator.INSTANCE;
        Intrinsics.checkNotNull(unitValidator, "validator");
        // The type check is built from the first SizeUnit constant and the shared unit validator.
        UNIT_PROPERTY = new ValueTypeCheck(first, unitValidator);
    }

    public static final class Parser {
        public static DurationTemplate parse(ParsingEnvironment environment, JSONObject json) {
            ParsingLogger logger = StringConcat.getLogger(environment, "env", json, "json");
            ExpressionValue<SizeUnit> defaultUnit = DurationTemplate.DEFAULT_UNIT;
            ValueTypeCheck unitType = DurationTemplate.UNIT_PROPERTY;
            ExpressionValue unit = JsonPropertyParser.readOptional(json, "unit", SizeUnit.FROM_STRING, logger, defaultUnit, unitType);
            // Example: when readOptional yields null, the unit becomes DEFAULT_UNIT, which is DP,
            // while "value" is still read as a long through NUMBER_TO_LONG.
            return new DurationTemplate(unit != null ? unit : defaultUnit, JsonPropertyParser.read(json, "value", Converters.NUMBER_TO_LONG, logger, TypeHelpers.INTEGER));
        }
    }
}
