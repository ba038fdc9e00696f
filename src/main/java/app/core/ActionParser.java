/*
 * Checks both arguments for null and keeps no state; resolve returns a new ResolvedEntity whatever
 * env or data hold.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ActionParser implements ParsedEntity, EntityTemplate {
   public ActionParser(ParsingEnvironment env, JSONObject json) {
      Intrinsics.checkNotNull(env, "env");
      Intrinsics.checkNotNull(json, "json");
      // The logger returned here is dropped, and no field is set.
      env.getLogger();
   }

   @Override
   public final ParsedEntity resolve(ParsingEnvironment env, JSONObject data) {
      Intrinsics.checkNotNull(env, "env");
      Intrinsics.checkNotNull(data, "data");
      return new ResolvedEntity();
   }
}
