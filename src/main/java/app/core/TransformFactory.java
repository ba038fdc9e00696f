/*
 * Kotlin two-argument function that null-checks a parsing environment and a JSON object, then
 * builds a PivotTransformTemplate from them. PivotTransformTemplate exposes it as
 * TEMPLATE_FACTORY.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TransformFactory extends Lambda implements Function2 {
    public static final TransformFactory INSTANCE = new TransformFactory();

    public TransformFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject it = (JSONObject) obj2;


        Intrinsics.checkNotNull(env, "env");

        Intrinsics.checkNotNull(it, "it");
        return new PivotTransformTemplate(env, it);
    }
}
