/*
 * Template for a unit-and-value pair read from JSON. The constructor reads "unit" with
 * readOptionalField as a SizeUnit, and "value" with readField as a long checked as an integer,
 * passing the parent's matching field when a parent exists. resolve then reads both against
 * concrete data with UnitReader and ValueReader.INSTANCE and builds a DurationTemplate, using a
 * constant DP unit when none resolves.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class UnitValueTemplate implements JsonWritable, TemplateResolver<DurationTemplate> {

    public UnitValueTemplate(ParsingEnvironment env, UnitValueTemplate parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNull(env, "env");
        Intrinsics.checkNotNull(json, "json");
        ParsingLogger sw = env.getLogger();
        unitField = JsonTemplateParser.readOptionalField(json, "unit", topLevel, parent == null ? null : parent.unitField, SizeUnit.FROM_STRING, sw, UNIT_TYPE_PROP);
        valueField = JsonTemplateParser.readField(json, "value", topLevel, parent == null ? null : parent.valueField, ParsingConverters.NUMBER_TO_LONG, sw, TypeValidators.INTEGER);
    }

    @Override
    public final DurationTemplate resolve(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNull(env, "env");
        Intrinsics.checkNotNull(data, "data");
        // A null from resolveOptional is replaced by DEFAULT_UNIT below, so the resulting
        // DurationTemplate always has a unit.
        Expression unit = (Expression) TemplateFields.resolveOptional(unitField, env, "unit", data, UNIT_READER);
        return new DurationTemplate(
                unit == null ? DEFAULT_UNIT : unit,
                (Expression) TemplateFields.resolve(valueField, env, "value", data, VALUE_READER)
        );
    }

    public final TemplateField<Expression<SizeUnit>> unitField;
    public final TemplateField<Expression<Long>> valueField;
    /**
     * Static fields are initialised in the order written, DEFAULT_UNIT and UNIT_TYPE_PROP first,
     * and all of them before any constructor or resolve call uses them.
     */
    public static final Expression<SizeUnit> DEFAULT_UNIT = Expression.Companion.constant(SizeUnit.DP);
    public static final ValueTypeHelper UNIT_TYPE_PROP;

    static {
        // Pairs the first declared SizeUnit constant with UnitValidator; both the constructor's
        // parser and UnitReader pass this helper when reading "unit".
        UNIT_TYPE_PROP = new ValueTypeHelper(
                ArraysKt.first(SizeUnit.values()),
                UnitValidator.INSTANCE
        );
    }

    public final static UnitReader UNIT_READER = UnitReader.INSTANCE;
    /**
     * This is the no-argument instance, whose invoke reads a long rather than a double.
     */
    public final static ValueReader VALUE_READER = ValueReader.INSTANCE;

}
