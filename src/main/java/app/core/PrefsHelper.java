/*
 * Keeps one PrefsHelper whose SharedPreferences hold a show-rate counter, a sticker pack JSON
 * string and an account type. InstanceProvider.getInstance creates the instance lazily under a
 * lock. Every static accessor reaches the preferences through getPreferences, so instance must be
 * set before any of them runs. Each accessor falls back to a default when the preferences object
 * is null.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {
    private final static String KEY_STICKER_PACK_JSON = "KEY_STICKER_PACK_JSON";
    private final static String key_show_rate = "key_show_rate";
    private final static String key_type_account = "key_type_account";
    public static PrefsHelper instance;
    public final static InstanceProvider instanceProvider = new InstanceProvider();
    public SharedPreferences preferences;

    /**
     * The Kotlin callers' name for instanceProvider.getInstance().
     */
    public static PrefsHelper getInstance() {
        return instanceProvider.getInstance();
    }

    /**
     * Reads the counter with a default of 1 and stores it plus one, so the first call writes 2 and
     * the next writes 3. With null preferences the editor is null and nothing is written.
     */
    public static void incrementShowRate() {
        SharedPreferences preferences = PrefsHelper.getPreferences();
        int value = preferences != null ? preferences.getInt(key_show_rate, 1) : 1;
        SharedPreferences preferences2 = PrefsHelper.getPreferences();
        SharedPreferences.Editor edit = preferences2 != null ? preferences2.edit() : null;
        if (edit != null) {
            edit.putInt(key_show_rate, (value + 1));
        }
        if (edit != null) {
            edit.apply();
        }
    }
    public static final class InstanceProvider {

        /**
         * Synchronized, so threads calling it at the same time still end up sharing one instance.
         */
        public final synchronized PrefsHelper getInstance() {
            if (PrefsHelper.instance == null) {
                PrefsHelper.instance = new PrefsHelper();
            }
            return PrefsHelper.instance;
        }
    }

    /**
     * Never returns normally while instance is unset. If Intrinsics.throwUninitializedPropertyAccessException
     * does not throw, throw null raises NullPointerException.
     */
    public static SharedPreferences getPreferences() {
        PrefsHelper current = instance;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return current.preferences;
    }

    /**
     * Both getters return their fixed default when preferences is null or the key is absent; here
     * the default is the empty string.
     */
    public static String getStickerPackJson() {
        String string;
        SharedPreferences sharedPreferences = getPreferences();
        return (sharedPreferences == null || (string = sharedPreferences.getString(KEY_STICKER_PACK_JSON, "")) == null) ? "" : string;
    }

    public static String getAccountType() {
        String string;
        SharedPreferences sharedPreferences = getPreferences();
        return (sharedPreferences == null || (string = sharedPreferences.getString(key_type_account, "com.whatsapp")) == null) ? "com.whatsapp" : string;
    }
}
