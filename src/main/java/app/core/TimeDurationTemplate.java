package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * A fixed size (unit and value) of a template, kept as the template's JSON; resolving parses it
 * with TimeDuration.CREATOR. Only ShapeDrawableTemplate uses it.
 */
public final class TimeDurationTemplate implements JsonTemplate<TimeDuration> {
    public static final Function2<ParsingEnvironment, JSONObject, TimeDurationTemplate> CREATOR =
            (env, json) -> new TimeDurationTemplate(json);

    final JSONObject json;

    private TimeDurationTemplate(JSONObject json) {
        this.json = json;
    }

    @Override
    public TimeDuration resolve(ParsingEnvironment env, JSONObject data) {
        return (TimeDuration) TimeDuration.CREATOR.invoke(env, json);
    }
}
