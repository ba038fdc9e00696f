// Stand-in for DivKit's shadow offset template (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The offset of a shadow template; resolving reads the offset from the template's JSON.
 */
public final class OffsetTemplate implements JsonTemplate<Offset> {
    /** Builds the template from (env, json). */
    public static final Function2<ParsingEnvironment, JSONObject, OffsetTemplate> Companion =
            (env, json) -> new OffsetTemplate(json);

    private final JSONObject json;

    private OffsetTemplate(JSONObject json) {
        this.json = json;
    }

    @Override
    public Offset resolve(ParsingEnvironment env, JSONObject data) {
        return Offset.CREATOR.invoke(env, json);
    }
}
