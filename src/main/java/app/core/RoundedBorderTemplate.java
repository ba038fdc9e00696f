/*
 * Parses a rounded-border template from JSON with an optional corner_radius long expression and an
 * optional stroke template. resolve reads both against data through CORNER_RADIUS_READER and
 * STROKE_READER and wraps them in a RoundedStroke. Unlike the pivot transform template, no
 * defaults are applied, so either value can be null.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedBorderTemplate implements Resolvable, Template {
    public static final ValueValidator2 CORNER_RADIUS_VALIDATOR = new ValueValidator2(14);
    public final TemplateField<Expression<Long>> cornerRadius;
    public final TemplateField<StrokeTemplate> stroke;

    public static final TemplateValidator TEMPLATE_VALIDATOR = new TemplateValidator(18);

    public static final CornerRadiusReader CORNER_RADIUS_READER = CornerRadiusReader.INSTANCE;

    public static final StrokeReader STROKE_READER = StrokeReader.INSTANCE;

    /**
     * Builds instances from an environment and a JSON object through TemplateFactory.
     */
    public static final TemplateFactory TEMPLATE_FACTORY = TemplateFactory.INSTANCE;

    public RoundedBorderTemplate(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {

        Intrinsics.checkNotNull(parsingEnvironment, "env");

        Intrinsics.checkNotNull(jSONObject, "json");
        ParsingLogger logger = parsingEnvironment.getLogger();
        // The corner radius is converted with LONG_CONVERTER and type-checked with LONG_VALIDATOR,
        // and its value is also checked by CORNER_RADIUS_VALIDATOR.
        this.cornerRadius = JsonTemplateParser.readOptionalExpression(jSONObject, "corner_radius", false, null, ParsingConverters.LONG_CONVERTER, CORNER_RADIUS_VALIDATOR, logger, TypeValidators.LONG_VALIDATOR);


        // The stroke is parsed as a nested template by StrokeTemplate.PARSER, sharing this
        // environment and logger.
        this.stroke = JsonTemplateParser.readOptionalField(jSONObject, "stroke", false, null, StrokeTemplate.PARSER, logger, parsingEnvironment);
    }

    @Override
    public final Resolvable resolve(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {

        Intrinsics.checkNotNull(parsingEnvironment, "env");

        Intrinsics.checkNotNull(jSONObject, "data");
        Expression expression = (Expression) TemplateFields.readFieldNullable(this.cornerRadius, parsingEnvironment, "corner_radius", jSONObject, CORNER_RADIUS_READER);
        // stroke and corner_radius both go through the nullable reader, so
        // RoundedStroke may get a null stroke or corner radius.
        Stroke strokeValue = (Stroke) TemplateFields.readFieldNullable(this.stroke, parsingEnvironment, "stroke", jSONObject, STROKE_READER);
        return new RoundedStroke(expression, strokeValue);
    }
}
