/*
 * Serves where a no-argument Kotlin function is expected, such as PermissionDialog's callback, and
 * launches the settings screen from the fragment.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the system's notification-access settings, where the user turns on the app's
 * MessageNotificationListener.
 */
public final class PermissionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RecoveryFeatureFragment fragment;

    public PermissionCallback(RecoveryFeatureFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        try {
            this.fragment.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
