/*
 * Template for one required "color" entry. The constructor parses the JSON field, passing the
 * parent's field when there is a parent, with a string-to-color converter and a color type
 * validator. resolve later reads that field against the environment and data and wraps the result
 * in a ColorValue.
 */
package app.core;

import org.json.JSONObject;

public final class ColorBinding implements JsonSerializable, JsonDeserializer<ColorValue> {
   public final TemplateField<Expression<Integer>> colorField;
   public static final ColorReader colorReader;

   @Override
   public final ColorValue resolve(ParsingEnvironment env,
                                   JSONObject data) {
      return new ColorValue((Expression<Integer>)TemplateFields
              .readRequired(this.colorField, env, "color", data, colorReader));
   }

   public ColorBinding(ParsingEnvironment env, ColorBinding parent,
                boolean topLevel, JSONObject json) {
      ParsingLogger logger = env.getLogger();
      this.colorField = JsonTemplateParser
              .readField(json, "color", topLevel, parent == null ? null : parent.colorField,
                      ParsingConverters.STRING_TO_COLOR, logger, TypeValidators.TYPE_COLOR);
   }

   static {
      colorReader = ColorReader.REQUIRED;
   }
}
