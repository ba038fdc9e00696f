package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StrokeReader extends Lambda implements Function3 {
    public static final StrokeReader INSTANCE = new StrokeReader();

    public StrokeReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;


        JsonParseChecks.checkRequiredKey(key, "key", json, "json", env, "env");
        // A null result from readOptional passes through the cast unchanged, so the stroke can be
        // absent.
        Object optional = JsonPropertyParser.readOptional(json, key, Stroke.PARSER, env.getLogger(), env);
        return (Stroke) optional;
    }
}
