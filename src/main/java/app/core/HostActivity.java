package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's activities. onCreate sets the layout given to the constructor, then runs the
 * content hook and the start check. The activities name these hooks in two ways:
 * onCreateContent/onStartCheck (the Kotlin activities) and initView/initListener (ExitActivity);
 * the first pair falls through to the second, so each activity's override is the one that runs.
 */
public abstract class HostActivity extends AppCompatActivity {
    /**
     * The language saved by LanguageSelectAction, in the "StatusSaveSharedPreferences" file under
     * "language". With nothing saved the device locale stays.
     */
    public static final String PREFERENCES_NAME = "StatusSaveSharedPreferences";
    public static final String KEY_LANGUAGE = "language";

    public HostActivity(int layoutId) {
        super(layoutId);
    }

    /**
     * Wraps the base context in the saved language before any resource is read, so the layout
     * and every getString of this activity use it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(localizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateContent();
        onStartCheck();
    }

    public void onCreateContent() {
        initView();
    }

    public void onStartCheck() {
        initListener();
    }

    public void initView() {
    }

    public void initListener() {
    }

    /**
     * Called by the activities from their content hook; the base has no views of its own to set
     * up.
     */
    public void initViews() {
    }

    /**
     * Returns an empty string instead of throwing when the lookup fails, for example on an unknown
     * id.
     */
    public final String getSafeString(int resId) {
        try {
            Resources resources = getResources();
            if (resources == null) {
                return "";
            }
            String str = resources.getString(resId);
            return str == null ? "" : str;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * The string in the saved language, read from the application context wrapped the same way as
     * this activity's.
     */
    public final String localizedString(int resId) {
        return localizedContext(getApplicationContext()).getString(resId);
    }

    public static String savedLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, 0);
        return preferences.getString(KEY_LANGUAGE, null);
    }

    public static Context localizedContext(Context context) {
        String language = savedLanguage(context);
        if (language == null || language.isEmpty()) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
