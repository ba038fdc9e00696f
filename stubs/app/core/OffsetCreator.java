// Stand-in for DivKit's shadow offset parser (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Builds an Offset from (env, json): the required "x" and "y" objects.
 */
public final class OffsetCreator implements Function2<ParsingEnvironment, JSONObject, Offset> {
    @Override
    public Offset invoke(ParsingEnvironment env, JSONObject json) {
        ParsingLogger logger = env.getLogger();
        return new Offset(JsonPropertyParser.read(json, "x", JsonPropertyParser.NO_CONVERSION, logger),
                JsonPropertyParser.read(json, "y", JsonPropertyParser.NO_CONVERSION, logger));
    }
}
