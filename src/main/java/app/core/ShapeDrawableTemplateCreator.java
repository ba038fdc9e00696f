/*
 * A Kotlin two-argument factory that builds a ShapeDrawableTemplate from an environment and a JSON
 * object after null-checking both.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShapeDrawableTemplateCreator extends Lambda implements Function2 {
  public static final ShapeDrawableTemplateCreator instance = new ShapeDrawableTemplateCreator();
  public ShapeDrawableTemplateCreator() {
    super(2);
  }

  @Override
  public final Object invoke(Object env, Object json) {
    ParsingEnvironment parsingEnvironment = (ParsingEnvironment) env;
    JSONObject jSONObject = (JSONObject) json;
    Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
    Intrinsics.checkNotNullParameter(jSONObject, "it");
    // With no parent and topLevel false, every field is read from this JSON alone.
    return new ShapeDrawableTemplate(parsingEnvironment, null, false, jSONObject);
  }
}
