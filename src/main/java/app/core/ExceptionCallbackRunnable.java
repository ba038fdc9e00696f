/*
 * Runs the work a subclass puts in execute() and passes any Exception it throws to an optional
 * error callback, so run() never lets one escape.
 */
package app.core;

import androidx.annotation.Nullable;

public abstract class ExceptionCallbackRunnable implements Runnable {
    @Nullable
    public final ErrorCallback callback;

    public ExceptionCallbackRunnable() {
        this.callback = null;
    }

    public ExceptionCallbackRunnable(@Nullable ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Without a callback the exception is dropped; Errors are not caught here.
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public abstract void execute();
}
