/*
 * Reads the rotation field for PivotTransformTemplate.resolve, which uses this reader as
 * ROTATION_READER. invoke checks its key, JSON object and environment, then returns whatever
 * readDoubleExpression gives using DOUBLE_CONVERTER and DOUBLE_VALIDATOR. Unlike the pivot
 * readers, it substitutes no default.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RotationReader extends Lambda implements Function3 {
    public static final RotationReader INSTANCE = new RotationReader();

    public RotationReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;


        JsonParseChecks.checkRequiredKey(key, "key", json, "json", env, "env");
        Object readDoubleExpression = JsonPropertyParser.readDoubleExpression(json, key, ParsingConverters.DOUBLE_CONVERTER, env.getLogger(), TypeValidators.DOUBLE_VALIDATOR);
        return readDoubleExpression;
    }
}
