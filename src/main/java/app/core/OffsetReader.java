/*
 * Reads a shadow's offset as a nested object, handing the key, Offset.CREATOR and the parsing
 * environment to the parser. Unlike the alpha, blur and color readers it substitutes no default.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OffsetReader extends Lambda implements Function3 {
    public static final OffsetReader INSTANCE = new OffsetReader();

    public OffsetReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ArgumentChecks.checkParameters(key, "key", json, "json", parsingEnvironment, "env");
        OffsetCreator creator = Offset.CREATOR;
        parsingEnvironment.getLogger();
        // The parser's result is returned as is after the cast.
        return (Offset) JsonPropertyParser.readObject(json, key, creator, parsingEnvironment);
    }
}
