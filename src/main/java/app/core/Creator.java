/*
 * Singleton factory, exposed as EdgeInsetsTemplate.CREATOR, that builds an EdgeInsetsTemplate from
 * a parsing environment and its JSON.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class Creator extends Lambda implements Function2 {

    public static final Creator INSTANCE;

    public Creator() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object it) {
        return this.invoke((ParsingEnvironment) env, (JSONObject) it);
    }

    public final EdgeInsetsTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor reads all four optional side fields from the JSON immediately.
        return new EdgeInsetsTemplate(env, it);
    }

    static {
        INSTANCE = new Creator();
    }
}
