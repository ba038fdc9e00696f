// Stand-in for DivKit's stroke template (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The stroke of a template; resolving reads the stroke from the template's JSON.
 */
public final class StrokeTemplate implements JsonTemplate<Stroke> {
    public static final Function2<ParsingEnvironment, JSONObject, StrokeTemplate> PARSER =
            (env, json) -> new StrokeTemplate(json);
    public static final Function2<ParsingEnvironment, JSONObject, StrokeTemplate> CREATOR = PARSER;

    private final JSONObject json;

    private StrokeTemplate(JSONObject json) {
        this.json = json;
    }

    @Override
    public Stroke resolve(ParsingEnvironment env, JSONObject data) {
        return Stroke.PARSER.invoke(env, json);
    }
}
