package com.google.sdk_bmik;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the billing classes that keep their state in the app's own preferences file: keys are
 * built on getPreferencesBaseKey(), values are read and written as strings or booleans.
 */
public class PreferenceBase {
    public final Context context;

    public PreferenceBase(Context context) {
        this.context = context;
    }

    public String getPreferencesBaseKey() {
        return context.getPackageName() + "_preferences";
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(getPreferencesBaseKey(), Context.MODE_PRIVATE);
    }

    public boolean saveString(String key, String value) {
        return getPreferences().edit().putString(key, value).commit();
    }

    public String loadString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public boolean saveBoolean(String key, boolean value) {
        return getPreferences().edit().putBoolean(key, value).commit();
    }

    public boolean loadBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }
}
