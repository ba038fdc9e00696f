package app.core;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.ComponentActivity;

/**
 * The extras a view model is created with. The lifecycle version the build uses (2.3.1) has no
 * creation extras, so an activity's defaults are made here: its application and the extras of the
 * intent that started it.
 */
public final class CreationExtras {
    public final Application application;
    public final Bundle defaultArgs;

    public CreationExtras(Application application, Bundle defaultArgs) {
        this.application = application;
        this.defaultArgs = defaultArgs;
    }

    /**
     * An intent without extras, or no intent, gives null default arguments.
     */
    public static CreationExtras defaultsOf(ComponentActivity activity) {
        Intent intent = activity.getIntent();
        return new CreationExtras(activity.getApplication(), intent != null ? intent.getExtras() : null);
    }
}
