package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creator exposed as DimensionTemplate.creator; env and the JSON object are checked through
 * Intrinsics before a template is built.
 */
public final class CreateFunction extends Lambda implements Function2 {
    public static final CreateFunction INSTANCE = new CreateFunction();

    public CreateFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object it) {
        ParsingEnvironment env2 = (ParsingEnvironment) env;
        JSONObject json = (JSONObject) it;
        Intrinsics.checkNotNullParameter(env2, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        return new DimensionTemplate(env2, json);
    }
}
