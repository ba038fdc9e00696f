/*
 * Function2 that checks that env and the JSON object are non-null and builds an Action from them.
 * Action.creator exposes it so that MenuItem2 can parse its nested action and actions entries.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionCreator extends Lambda implements Function2 {
    public static final ActionCreator INSTANCE = new ActionCreator();

    public ActionCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object it) {
        qw1 environment = (qw1) env;
        JSONObject jsonObject = (JSONObject) it;
        Intrinsics.checkNotNullParameter(environment, "env");
        Intrinsics.checkNotNullParameter(jsonObject, "it");

        return new Action(environment, jsonObject);
    }
}
