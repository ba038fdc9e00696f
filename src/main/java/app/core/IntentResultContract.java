package app.core;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;

public final class IntentResultContract extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity activity, Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // Wraps the raw result code and data without interpreting either.
        return new ActivityResult(i, intent);
    }
}
