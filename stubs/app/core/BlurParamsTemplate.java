// Stand-in for DivKit's blur parameters template (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * The radius field of a blur template.
 */
public final class BlurParamsTemplate {
    public static final RadiusReader RADIUS_READER = new RadiusReader();
    /** The filter type this template belongs to. */
    public static final Object DEFAULT_KIND = "blur";

    public final TemplateField<Expression<Long>> radius;

    public BlurParamsTemplate(ParsingEnvironment env, BlurParamsTemplate parent, boolean overridable,
                              JSONObject json) {
        this.radius = JsonTemplateParser.readValidatedExpressionField(json, "radius", overridable,
                parent == null ? null : parent.radius, ParsingConverters.TO_LONG, new IntValidator(0),
                env.getLogger(), TypeValidators.LONG);
    }
}
