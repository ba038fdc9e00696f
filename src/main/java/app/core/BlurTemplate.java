/*
 * Turns a blur filter template into a FilterValue.Blur. TemplateParser reads the JSON type and
 * looks it up among the environment's named templates. It then builds a Blur template whose radius
 * template can inherit from the one it found. parse later resolves that radius against the data
 * with RADIUS_READER. Blur is the only subtype handled, and any other subtype raises
 * NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class BlurTemplate implements JsonModel, JsonTemplate<FilterValue> {
    public static final TemplateParser PARSER = TemplateParser.INSTANCE;

    @Override
    public final FilterValue.Blur parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        if (this instanceof Blur) {
            BlurParamsTemplate template = ((Blur) this).radius;
            RadiusReader reader = BlurParamsTemplate.RADIUS_READER;
            // The radius is read under the key "radius". The template's radius field is the
            // fallback, and the value read becomes the only parameter of BlurParams.
            ExpressionValue radius = (ExpressionValue) TemplateFields.resolve(template.radius, env, "radius", data, reader);
            return new FilterValue.Blur(new BlurParams(radius));
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class Blur extends BlurTemplate {

        public final BlurParamsTemplate radius;

        public Blur(BlurParamsTemplate radius) {
            this.radius = radius;
        }
    }

    public static final class TemplateParser extends Lambda implements Function2 {
        public static final TemplateParser INSTANCE = new TemplateParser();

        public TemplateParser() {
            // Arity 2: the function is called with the parsing environment and the JSON object.
            super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            ParsingEnvironment env = (ParsingEnvironment) o;
            JSONObject it = (JSONObject) o1;
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(it, "it");
            TemplateParser parser = BlurTemplate.PARSER;
            // The type may name a stored template rather than a built-in type. A match that is a
            // BlurTemplate turns the type into "blur".
            String type = (String) JsonPropertyParser.readType(it, env.getLogger(), env);
            JsonTemplate found = env.getTemplates().get(type);
            BlurTemplate template = (found instanceof BlurTemplate) ? (BlurTemplate) found : null;
            if (template != null) {
                if (template instanceof Blur) {
                    type = "blur";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Any other type, for example an unknown name with no matching template, is reported
            // as an invalid value of "type".
            if (Intrinsics.areEqual(type, "blur")) {
                BlurParamsTemplate parent = null;
                Object value = BlurParamsTemplate.DEFAULT_KIND;
                if (template != null) {
                    if (template instanceof Blur) {
                        parent = ((Blur) template).radius;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The parent radius template is null when no named template matched, so the new
                // template then has no inherited values.
                return new Blur(new BlurParamsTemplate(env, parent, false, it));
            }
            throw ParsingErrors.invalidValue(it, "type", type);
        }
    }
}
