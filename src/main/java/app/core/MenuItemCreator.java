/*
 * Function2 that builds an Action.MenuItem2 from env and a JSON object after null checks.
 * MenuItem2.menuItemCreator exposes it, and the Action constructor uses it for each menu_items
 * element.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuItemCreator extends Lambda implements Function2 {
    public static final MenuItemCreator INSTANCE = new MenuItemCreator();

    public MenuItemCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object it) {
        qw1 environment = (qw1) env;
        JSONObject jsonObject = (JSONObject) it;
        Intrinsics.checkNotNullParameter(environment, "env");
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        return new Action.MenuItem2(environment, jsonObject);
    }
}
