/*
 * A template with a single field, value, that holds a double expression read from JSON. resolve
 * evaluates that field against a data object and wraps the resulting expression in a
 * DivDoubleValue.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleValueTemplate implements JsonEntity, JsonTemplate {
    public static final ValueReader VALUE_READER = ValueReader.instance;

    public final TemplateField<Expression<Double>> value;

    public DoubleValueTemplate(ParsingEnvironment parsingEnvironment, DoubleValueTemplate doubleValueTemplate, boolean topLevel, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        ParsingLogger logger = parsingEnvironment.getLogger();
        // Reads the key "value" with TO_DOUBLE and the DOUBLE validator. When a parent template is
        // given, its field is passed as the fallback, and topLevel is forwarded unchanged.
        this.value = JsonTemplateParser.readExpressionField(jSONObject, "value", topLevel, doubleValueTemplate != null ? doubleValueTemplate.value : null, ParsingConverters.TO_DOUBLE, logger, TypeValidators.DOUBLE);
    }

    @Override
    public final JsonEntity resolve(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        ValueReader reader = DoubleValueTemplate.VALUE_READER;
        // VALUE_READER goes in alongside the field. The key string here must match the one used in
        // the constructor.
        Expression expression = (Expression) TemplateFields.resolveExpression(this.value, parsingEnvironment, "value", jSONObject, reader);
        return new DivDoubleValue(expression);
    }
}
