package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class UnitReader extends Lambda implements Function3 {
    public static final UnitReader INSTANCE = new UnitReader();

    public UnitReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        JsonParseChecks.checkParameters(key, "key", json, "json", env, "env");

        ValueExpression unit = JsonPropertyParser.readOptionalExpression(json, key, SizeUnit.FROM_STRING, env.getLogger(),
                DimensionTemplate.defaultUnit, DimensionTemplate.unitValidator);
        // When the read yields null, defaultUnit is returned, so this reader never returns null.
        if (unit != null) {
            return unit;
        }
        return DimensionTemplate.defaultUnit;
    }
}
