/*
 * Parses a dimension from JSON into template fields, then resolves those fields against data to
 * build a DimensionValue. The unit field goes through the optional reading path and the value
 * field through the plain one. Static state prepares what both steps need: the DP default, a
 * validator that checks for SizeUnit, and a reader for each field. Resolution falls back to DP
 * when no unit comes out.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class DimensionTemplate implements JsonEntity, EntityTemplate {
    public static final CreateFunction creator = CreateFunction.INSTANCE;
    /** The creator typed as PivotTransformTemplate reads it. */
    public static final DimensionTemplateCreator READER = creator::invoke;

    // static factory call through a typed null reference
    public static final ValueExpression<SizeUnit> defaultUnit = ValueExpression.Factory.constant(SizeUnit.DP);

    public static final UnitReader unitReader = UnitReader.INSTANCE;

    public static final ValueTypeCheck unitValidator;

    static {
        // The validator's default is the first SizeUnit constant in declaration order. Its check
        // accepts only SizeUnit instances.
        Object defaultValue = ArraysKt.first(SizeUnit.values());
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        ValidatorFunction validator = ValidatorFunction.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        unitValidator = new ValueTypeCheck(defaultValue, validator);
    }

    public static final ValueReader valueReader = ValueReader.instance;

    public final TemplateField<ValueExpression<SizeUnit>> unitTemplate;
    public final TemplateField<ValueExpression<Double>> valueTemplate;

    public DimensionTemplate (ParsingEnvironment env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // Unit text is mapped to SizeUnit by SizeUnit.FROM_STRING and checked by unitValidator.
        // Value is converted to Double and checked as a double. Both fields use the logger from
        // env.
        unitTemplate = JsonTemplateParser.readOptionalExpressionField(json, "unit", false, null, SizeUnit.FROM_STRING, logger, unitValidator);
        valueTemplate = JsonTemplateParser.readExpressionField(json, "value", false, null, ParsingConverters.TO_DOUBLE, logger, TypeValidators.DOUBLE);
    }

    @Override
    public final JsonEntity resolve(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        ValueExpression unit = (ValueExpression) TemplateFields.resolveOptional(unitTemplate, env, "unit", data, unitReader);
        // If the unit template yields nothing for this data, the constant DP expression is used,
        // so a dimension without a unit reads as DP.
        if (unit == null) {
            unit = defaultUnit;
        }
        return new DimensionValue(unit, (ValueExpression) TemplateFields.resolve(valueTemplate, env, "value", data, valueReader));
    }
}
