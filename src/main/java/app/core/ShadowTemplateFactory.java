/*
 * Two-argument function that checks the parsing environment and JSON are non-null and builds a
 * ShadowTemplate from them.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShadowTemplateFactory extends Lambda implements Function2 {
    public static final ShadowTemplateFactory INSTANCE = new ShadowTemplateFactory();

    public ShadowTemplateFactory() {
        // The arity 2 matches the two arguments of invoke: environment and JSON.
        super(2);
    }

    @Override
    public final Object invoke(Object rawEnv, Object rawJson) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        JSONObject json = (JSONObject) rawJson;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        return new ShadowTemplate(parsingEnvironment, json);
    }
}
