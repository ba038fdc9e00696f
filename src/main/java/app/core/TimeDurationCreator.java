/*
 * Two-argument function that parses a TimeDuration from an environment and a JSON object. One
 * shared instance serves as TimeDuration.CREATOR.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeDurationCreator extends Lambda implements Function2 {
    public static final TimeDurationCreator INSTANCE = new TimeDurationCreator();

    @Override
    public final Object invoke(Object env, Object json) {
        // Arguments of other types fail these casts, and null ones fail the checks below.
        ParsingEnvironment environment = (ParsingEnvironment) env;
        JSONObject object = (JSONObject) json;
        Intrinsics.checkNotNullParameter(environment, "env");
        Intrinsics.checkNotNullParameter(object, "it");
        Expression<SizeUnit> defaultUnit = TimeDuration.DEFAULT_UNIT;
        return TimeDuration.TimeDurationParser.parse(environment, object);
    }

    public TimeDurationCreator() {
        super(2);
    }
}
