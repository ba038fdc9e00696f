// Stand-in for DivKit's parameter check that also takes the logger (R8 short name a0) (DivKit is not served here).
package app.core;

public final class a0 {
    private a0() {
    }

    /** Checks the three values as mm2.u does, then gives the environment's logger. */
    public static sw1 i(Object key, String keyName, Object json, String jsonName, qw1 env, String envName) {
        JsonParseChecks.checkParameters(key, keyName, json, jsonName, env, envName);
        return env.a();
    }
}
