// Stand-in for DivKit's download callbacks template (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The download callbacks of a template; resolving builds the callbacks from the template's JSON.
 */
public final class DownloadCallbacksTemplate implements JsonTemplate<DivDownloadCallbacks> {
    public static final Function2<ParsingEnvironment, JSONObject, DownloadCallbacksTemplate> CREATOR =
            (env, json) -> new DownloadCallbacksTemplate(json);

    private final JSONObject json;

    private DownloadCallbacksTemplate(JSONObject json) {
        this.json = json;
    }

    @Override
    public DivDownloadCallbacks resolve(ParsingEnvironment env, JSONObject data) {
        return DivDownloadCallbacks.CREATOR.invoke(env, json);
    }
}
