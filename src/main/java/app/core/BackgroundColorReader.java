/*
 * A Kotlin three-argument function that reads an optional color expression from a JSON object
 * under the given key and reports parse problems through the environment's logger.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorReader extends Lambda implements Function3 {
  public static final BackgroundColorReader instance = new BackgroundColorReader();
  public BackgroundColorReader() {
    super(3);
  }
  @Override
  public final Object invoke(Object key, Object json, Object env) {
    String str = (String) key;
    JSONObject jSONObject = (JSONObject) json;
    ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
    JsonParseChecks.checkParametersNotNull(str, "key", jSONObject, "json", parsingEnvironment, "env");
    // Converts with TO_COLOR and checks with the COLOR validator. No default is substituted here,
    // unlike the corner-radius and item-size readers.
    return JsonPropertyParser.readOptionalExpression(jSONObject, str, ParsingConverters.TO_COLOR, parsingEnvironment.getLogger(), TypeValidators.COLOR);
  }
}
