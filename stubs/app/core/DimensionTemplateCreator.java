// Stand-in for DivKit's dimension template creator (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Builds a dimension template from (env, json).
 */
public interface DimensionTemplateCreator extends Function2<ParsingEnvironment, JSONObject, Object> {
}
