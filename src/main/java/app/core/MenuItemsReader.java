/*
 * Reads the menu_items list for Action.a. It builds each element with wy.c.a_11 and checks it with
 * Action.menuItemsValidator, the same validator that Action.a passes to
 * resolveOptionalTemplateList.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MenuItemsReader extends Lambda implements Function3 {
    public static final MenuItemsReader INSTANCE = new MenuItemsReader();

    public MenuItemsReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String keyName = (String) key;
        JSONObject jsonObject = (JSONObject) json;
        mm2.u(keyName, "key", jsonObject, "json", (qw1) env, "env");
        return bc1.s(jsonObject, keyName, wy.c.a_11, Action.menuItemsValidator, ((qw1) env).a(), (qw1) env);
    }
}
