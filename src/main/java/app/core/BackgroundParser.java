/*
 * Turns a JSON object into a BackgroundFill and picks the kind from its type field. The two
 * built-in types go straight to the gradient spec factories. Any other type is looked up among the
 * environment's templates and resolved, and an unknown type or one that is not a background raises
 * a type mismatch.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackgroundParser extends Lambda implements Function2 {
    public static final BackgroundParser INSTANCE = new BackgroundParser();

    @Override
    public final Object invoke(Object object, Object object2) {
        ParsingEnvironment env = (ParsingEnvironment) object;
        JSONObject jsonObj = (JSONObject) object2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(jsonObj, "it");
        BackgroundParser parser = BackgroundFill.PARSER;
        String type = (String) JsonPropertyParser.readType(jsonObj, env.getLogger(), env);
        BackgroundFill fill;
        // Type names are matched exactly, so "Gradient" with a capital letter is not a built-in
        // type and falls through to the template lookup.
        if (Intrinsics.areEqual(type, "gradient")) {
            ValueExpression<Long> defaultValue = GradientSpec.defaultValue;
            GradientSpec gradient = GradientSpec.factory.fromJson(env, jsonObj);
            fill = new BackgroundFill.Gradient(gradient);
        } else if (Intrinsics.areEqual(type, "radial_gradient")) {
            RadialGradientTemplate.Defaults defaults = RadialGradientSpec.defaults;
            RadialGradientSpec radialGradient = RadialGradientSpec.factory.fromJson(env, jsonObj);
            fill = new BackgroundFill.RadialGradient(radialGradient);
        } else {
            JsonTemplate template = env.getTemplates().find(type, jsonObj);
            BackgroundTemplate backgroundTemplate;
            // A template of another kind counts the same as no template at all, so both end in the
            // type-mismatch error on the type field.
            if (template instanceof BackgroundTemplate) {
                backgroundTemplate = (BackgroundTemplate) template;
            } else {
                backgroundTemplate = null;
            }
            if (backgroundTemplate == null) {
                throw JsonErrors.typeMismatch(jsonObj, "type", type);
            }
            fill = backgroundTemplate.resolve(env, jsonObj);
        }
        return fill;
    }

    public BackgroundParser() {
        // The arity of 2 matches the two arguments invoke takes: the parsing environment and the
        // JSON object.
        super(2);
    }
}
