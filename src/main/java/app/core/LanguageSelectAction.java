/*
 * Callback run when the user picks a language by index. It maps the index to a code from the
 * language_codes array and saves both the index and the code to the app's preference stores. It
 * then applies the code as the host activity's resource locale and restarts the app at
 * SplashActivity. The steps run in that order, so the locale update reads back the code just
 * stored. "en" is used whenever the activity, its resources or the array entry is missing.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.valsanor.statussaver.App;
import com.valsanor.statussaver.ui.activity.SplashActivity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectAction extends Lambda implements Function1 {
    public final StatusFragment fragment;

    public LanguageSelectAction(StatusFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // When the array is available, the index must lie inside it; an index past its end throws
        // ArrayIndexOutOfBoundsException at the lookup below.
        int intValue = ((Number) obj).intValue();
        StatusFragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        AppCompatActivity appCompatActivity = null;
        Resources resources;
        String[] languageCodes;
        if (activity != null && (resources = activity.getResources()) != null) {
            languageCodes = resources.getStringArray(com.wa.status.saver.downloadstatus.video.image.R.array.language_codes);
        } else {
            languageCodes = null;
        }
        PrefsHelper.InstanceProvider holder = PrefsHelper.instanceProvider;
        holder.getInstance();
        SharedPreferences preferences = PrefsHelper.getPreferences();
        SharedPreferences.Editor editor;
        if (preferences != null) {
            editor = preferences.edit();
        } else {
            editor = null;
        }
        if (editor != null) {
            // The index is saved before the code lookup, so an out-of-range index is written
            // before that lookup throws.
            editor.putInt("key_language_index", intValue);
        }
        if (editor != null) {
            editor.apply();
        }
        holder.getInstance();
        String language;
        if (languageCodes != null) {
            language = languageCodes[intValue];
        } else {
            language = null;
        }
        if (language == null) {
            language = "en";
        }
        SharedPreferences preferences1 = PrefsHelper.getPreferences();
        SharedPreferences.Editor editor1;
        if (preferences1 != null) {
            editor1 = preferences1.edit();
        } else {
            editor1 = null;
        }
        if (editor1 != null) {
            editor1.putString("language", language);
        }
        if (editor1 != null) {
            editor1.apply();
        }
        // The same code is also written to a separate store named StatusSaveSharedPreferences;
        // mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("StatusSaveSharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026SharedPref, MODE_PRIVATE)");
        String savedLanguage;
        if (languageCodes == null || (savedLanguage = languageCodes[intValue]) == null) {
            savedLanguage = "en";
        }
        sharedPreferences.edit().putString("language", savedLanguage).apply();
        holder.getInstance();
        SharedPreferences preferences2 = PrefsHelper.getPreferences();
        String string;
        if (preferences2 != null) {
            // apply updates the in-memory map at once, so if getPreferences returns the same
            // instance as above, this read sees the code just written.
            string = preferences2.getString("language", "en");
        } else {
            string = null;
        }
        if (string != null) {
            androidx.fragment.app.FragmentActivity fragmentActivity = fragment.getActivity();
            // Only a HostActivity host gets its locale changed. Any other host keeps its
            // configuration, but the restart below still happens.
            if (fragmentActivity instanceof HostActivity) {
                appCompatActivity = (HostActivity) fragmentActivity;
            }
            if (appCompatActivity != null) {
                Locale locale = new Locale(string);
                Resources activityResources = appCompatActivity.getResources();
                DisplayMetrics displayMetrics = activityResources.getDisplayMetrics();
                Configuration configuration = activityResources.getConfiguration();
                // Setting Configuration.locale and calling updateConfiguration changes the running
                // activity's resources in place.
                configuration.locale = locale;
                activityResources.updateConfiguration(configuration, displayMetrics);
            }
        }
        Context context = fragment.getActivity();
        if (context != null) {
            // Starting SplashActivity and then calling finishAffinity closes this activity and
            // those below it in the task, so the UI is rebuilt under the new locale.
            context.startActivity(new Intent(App.companion.getAppContext(), SplashActivity.class));
        }
        Activity currentActivity = fragment.getActivity();
        if (currentActivity != null) {
            currentActivity.finishAffinity();
        }
        return Unit.INSTANCE;
    }
}
