// Stand-in for DivKit's action value (R8 short name wy) (DivKit is not served here).
package app.core;

import android.net.Uri;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * A resolved action: download callbacks, log id, log URL, menu items, payload, referer and URL.
 */
public final class wy implements bb1 {
    /** Builds an action from (env, json): log_id is required, the rest optional. */
    public static final Function2<qw1, JSONObject, wy> a_12 = (env, json) -> {
        sw1 logger = env.a();
        return new wy(
                bc1.k(json, "download_callbacks", z30.a_11, logger, env),
                bc1.b(json, "log_id", bc1.a_11, new hy0(0)),
                bc1.n(json, "log_url", pw1.a_10, logger, it2.a_13),
                bc1.s(json, "menu_items", c.a_11, new q22(0), logger, env),
                bc1.l(json, "payload", bc1.a_11, bc1.a_40, logger),
                bc1.n(json, "referer", pw1.a_10, logger, it2.a_13),
                bc1.n(json, "url", pw1.a_10, logger, it2.a_13));
    };
    /** The target an action opens in when its JSON names none. */
    public static final Object a_40 = d.SELF;

    final z30 downloadCallbacks;
    final String logId;
    final cs0<Uri> logUrl;
    final List<?> menuItems;
    final JSONObject payload;
    final cs0<Uri> referer;
    final cs0<Uri> url;

    public wy(z30 downloadCallbacks, String logId, cs0<Uri> logUrl, List<?> menuItems, JSONObject payload,
              cs0<Uri> referer, cs0<Uri> url) {
        this.downloadCallbacks = downloadCallbacks;
        this.logId = logId;
        this.logUrl = logUrl;
        this.menuItems = menuItems;
        this.payload = payload;
        this.referer = referer;
        this.url = url;
    }

    /** A menu item: an optional action, a list of actions, and its text. */
    public static final class c implements bb1 {
        /** Builds a menu item from (env, json): text is required. */
        public static final Function2<qw1, JSONObject, c> a_11 = (env, json) -> new c(
                bc1.k(json, "action", a_12, env.a(), env),
                bc1.s(json, "actions", a_12, new dq2(0), env.a(), env),
                bc1.g(json, "text", new ju0(0), env.a()));

        final wy action;
        final List<?> actions;
        final cs0<String> text;

        public c(wy action, List<?> actions, cs0<String> text) {
            this.action = action;
            this.actions = actions;
            this.text = text;
        }
    }

    /** Where an action opens: "_self" or "_blank". */
    public enum d {
        SELF("_self"),
        BLANK("_blank");

        /** The target named by a JSON string, or null for any other string. */
        public static final Function1<Object, d> a_10 = value -> {
            for (d target : values()) {
                if (target.value.equals(value)) {
                    return target;
                }
            }
            return null;
        };

        private final String value;

        d(String value) {
            this.value = value;
        }
    }
}
