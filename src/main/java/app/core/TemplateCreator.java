package app.core;

import org.json.JSONObject;

/**
 * Factory exposed as DivActionTemplate.TEMPLATE_CREATOR. It rejects a null environment or JSON
 * before parsing.
 */
public final class TemplateCreator
  extends Lambda implements Function2 {
  public static final TemplateCreator INSTANCE = new TemplateCreator();

  public TemplateCreator() {
    // Arity 2 matches the two arguments of invoke().
    super(2);
  }

  @Override
  public final Object invoke(Object env, Object json) {
    ParsingEnvironment paramParsingEnvironment = (ParsingEnvironment) env;
    JSONObject paramJSONObject = (JSONObject) json;
    app.core.Preconditions.checkNotNullParameter(paramParsingEnvironment, "env");
    app.core.Preconditions.checkNotNullParameter(paramJSONObject, "it");
    return new DivActionTemplate(paramParsingEnvironment, paramJSONObject);
  }
}
