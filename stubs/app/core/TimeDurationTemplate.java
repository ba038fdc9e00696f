// Stand-in for DivKit's fixed size template (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * A fixed size (unit and value) of a template, kept as the template's JSON.
 */
public final class TimeDurationTemplate {
    public static final Function2<ParsingEnvironment, JSONObject, TimeDurationTemplate> CREATOR =
            (env, json) -> new TimeDurationTemplate(json);

    final JSONObject json;

    private TimeDurationTemplate(JSONObject json) {
        this.json = json;
    }
}
