package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads an optional corner radius from the key, parsed with TimeDuration.CREATOR.
 */
public final class CornerRadiusReader extends Lambda implements Function3 {
  public static final CornerRadiusReader instance = new CornerRadiusReader();
  public CornerRadiusReader() {
    super(3);
  }
  @Override
  public final Object invoke(Object key, Object json, Object env) {
    String str = (String) key;
    JSONObject jSONObject = (JSONObject) json;
    ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
    JsonParseChecks.checkParametersNotNull(str, "key", jSONObject, "json", parsingEnvironment, "env");
    TimeDuration parsed = (TimeDuration) JsonPropertyParser.readOptional(jSONObject, str, TimeDuration.CREATOR, parsingEnvironment.getLogger(), parsingEnvironment);
    TimeDuration result = parsed;
    // A null read falls back to the shared default corner radius of 5, so this branch never yields
    // null.
    if (parsed == null) {
      result = ShapeDrawableTemplate.DEFAULT_CORNER_RADIUS;
    }

    return result;
  }
}
