/*
 * Reads pivot_y for PivotTransformTemplate.resolve, which uses this reader as PIVOT_Y_READER.
 * invoke takes the key, the JSON object and the parsing environment, and passes all three to
 * checkRequiredKey. It then reads an optional Dimension checked by Dimension.VALIDATOR and returns
 * DEFAULT_PIVOT_Y when the key yields nothing, so this reader itself never returns null.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PivotYReader extends Lambda implements Function3 {
    public static final PivotYReader INSTANCE = new PivotYReader();

    public PivotYReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;


        JsonParseChecks.checkRequiredKey(key, "key", json, "json", env, "env");
        Dimension dimension = (Dimension) JsonPropertyParser.readOptional(json, key, Dimension.VALIDATOR, env.getLogger(), env);
        return dimension == null ? PivotTransformTemplate.DEFAULT_PIVOT_Y : dimension;
    }
}
