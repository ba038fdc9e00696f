/*
 * Reads the target value for Action.a with the wy.d.a_10 converter and checks it against
 * Action.targetTemplate. The constructor reads target with the same converter and template.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TargetReader extends Lambda implements Function3 {
    public static final TargetReader INSTANCE = new TargetReader();

    public TargetReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return bc1.n(jsonObject, keyName, wy.d.a_10, ((qw1) env).a(), Action.targetTemplate);
    }
}
