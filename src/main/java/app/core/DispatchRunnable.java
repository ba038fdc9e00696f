package app.core;

import android.content.Intent;

import com.valsanor.statussaver.ui.activity.MainActivity;
import com.valsanor.statussaver.ui.activity.SplashActivity;

/**
 * Posted by SplashCheckTask (kind 20) once the policy is accepted: the splash opens MainActivity
 * and finishes. The adLoaded guard, shared with the accept button (ClickHandler3 kind 4), lets
 * only the first of them start MainActivity.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SplashActivity activity = (SplashActivity) this.target;
        if (activity.isFinishing() || activity.isDestroyed() || activity.adLoaded) {
            return;
        }
        activity.adLoaded = true;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
