/*
 * A Kotlin three-argument function that reads an optional Stroke object under the given key, using
 * Stroke.CREATOR and the environment's logger.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StrokeReader extends Lambda implements Function3 {
    public static final StrokeReader instance = new StrokeReader();
    /**
     * A second singleton built the same way as instance, and it behaves the same.
     */
    public static final StrokeReader INSTANCE = new StrokeReader();

    public StrokeReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String str = (String) key;
        JSONObject jSONObject = (JSONObject) json;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
        JsonParseChecks.checkParametersNotNull(str, "key", jSONObject, "json", parsingEnvironment, "env");
        // No fallback is applied, unlike the size readers, so a null result reaches the caller.
        return (Stroke) JsonPropertyParser.readOptional(jSONObject, str, Stroke.CREATOR, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
