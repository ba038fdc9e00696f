/*
 * Singleton two-argument function that builds a DivActionTemplate from an environment and a
 * template JSON; DivActionTemplate exposes it as TEMPLATE_CREATOR.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TemplateCreator
  extends Lambda implements Function2 {
  public static final TemplateCreator INSTANCE = new TemplateCreator();

  public TemplateCreator() {
    super(2);
  }

  @Override
  public final Object invoke(Object env, Object json) {
    ParsingEnvironment paramParsingEnvironment = (ParsingEnvironment) env;
    JSONObject paramJSONObject = (JSONObject) json;
    // Null arguments throw here before any template parsing starts.
    Intrinsics.checkNotNullParameter(paramParsingEnvironment, "env");
    Intrinsics.checkNotNullParameter(paramJSONObject, "it");
    return new DivActionTemplate(paramParsingEnvironment, paramJSONObject);
  }
}
