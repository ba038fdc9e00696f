package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusReader extends Lambda implements Function3 {
    public static final CornerRadiusReader INSTANCE = new CornerRadiusReader();

    public CornerRadiusReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        JsonParseChecks.checkRequiredKey(key, "key", json, "json", env, "env");
        return JsonPropertyParser.readExpression(json, key, ParsingConverters.LONG_CONVERTER, RoundedBorderTemplate.TEMPLATE_VALIDATOR, env.getLogger(), TypeValidators.LONG_VALIDATOR);
    }
}
