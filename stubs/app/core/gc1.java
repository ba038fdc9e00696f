// Stand-in for DivKit's JSON template (R8 short name gc1) (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A template that resolves against data into its entity.
 */
public interface gc1 {
    bb1 a(qw1 env, JSONObject data);
}
