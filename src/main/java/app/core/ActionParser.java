package app.core;

import org.json.JSONObject;

public final class ActionParser implements ParsedEntity, EntityTemplate {
   public ActionParser(ParsingEnvironment env, JSONObject json) {
      // Both arguments are checked before env is used.
      Preconditions.checkNotNull(env, "env");
      Preconditions.checkNotNull(json, "json");
      env.getLogger();
   }

   @Override
   public final ParsedEntity resolve(ParsingEnvironment env, JSONObject data) {
      Preconditions.checkNotNull(env, "env");
      Preconditions.checkNotNull(data, "data");
      return new ResolvedEntity();
   }
}
