// Stand-in for DivKit's parsing error factory and stack-trace helper, under the name CommonUtils (DivKit is not served here).
package app.core;

import android.util.Log;
import org.json.JSONObject;

public class CommonUtils {
    /** The error to throw when the value under key names no known type. */
    public static IllegalArgumentException typeError(JSONObject json, String key, Object value) {
        return JsonErrors.typeMismatch(json, key, value);
    }

    public static String getStackTraceString(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
