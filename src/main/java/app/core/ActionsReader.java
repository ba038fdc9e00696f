/*
 * Reads the nested actions list for MenuItem2.a. It builds each action with wy.a_12 and checks it
 * with MenuItem2.actionsValidator, the same validator that MenuItem2.a passes to
 * resolveOptionalTemplateList.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ActionsReader extends Lambda implements Function3 {
    public static final ActionsReader INSTANCE = new ActionsReader();

    public ActionsReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return bc1.s(jsonObject, keyName, wy.a_12, Action.MenuItem2.actionsValidator, ((qw1) env).a(), (qw1) env);
    }
}
