/*
 * Reads a menu item's text for MenuItem2.a through bc1.g, using the sw1 from env.a().
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TextReader extends Lambda implements Function3 {
    public static final TextReader INSTANCE = new TextReader();

    public TextReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");

        // The reader checks with textValidator, while the MenuItem2 constructor reads text with
        // textValidatorList, so the two stages use different validators.
        ju0 validator = Action.MenuItem2.textValidator;
        sw1 sw = ((qw1) env).a();
        ht2 textTypeValidator = it2.a;

        return bc1.g(jsonObject, keyName, validator, sw);
    }
}
