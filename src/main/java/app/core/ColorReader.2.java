package app.core;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one key from a JSON object as a color with the color type check. Arguments arrive in key,
 * JSON, environment order.
 */
public final class ColorReader extends Lambda implements Function3 {
   public static final ColorReader INSTANCE = new ColorReader();

   public ColorReader() {
      super(3);
   }

   @Override
   public final Object invoke(Object key,
                              Object json,
                              Object env) {
      String keyName = (String)key;
      JSONObject jsonObject = (JSONObject)json;
      ParsingEnvironment environment = (ParsingEnvironment)env;
      return JsonPropertyParser.readProperty(jsonObject, keyName, ParsingConverters.STRING_TO_COLOR,
              environment.getLogger(), TypeValidators.TYPE_COLOR);
   }
}
