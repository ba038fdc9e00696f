/*
 * Activity result contract whose input is a ready-made Intent. It launches that intent unchanged
 * and wraps the returned result code and data in an ActivityResult.
 */
package app.core;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context activity, Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        // No copy is made; the caller's own intent object is what gets launched.
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
