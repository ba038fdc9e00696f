/*
 * Process-wide TaskExecutor singleton. It sends main-thread work through a Handler created on
 * first use, and sends disk work to the executor held by its HandlerExecutor.
 */
package app.core;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import androidx.arch.core.executor.TaskExecutor;

public final class MainApp extends TaskExecutor {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile MainApp instance;
    @NonNull
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainApp.getInstance().postToMainThread(runnable);
        }
    };
    @NonNull
    public final HandlerExecutor handlerWrapper = new HandlerExecutor();

    @NonNull
    public static MainApp getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainApp.class) {
            if (instance == null) {
                instance = new MainApp();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerExecutor wrapper = this.handlerWrapper;
        // The Handler for the main Looper is created on first use. The second null check, under
        // the lock, stops two racing threads from each creating one.
        if (wrapper.mainHandler == null) {
            synchronized (wrapper.lock) {
                if (wrapper.mainHandler == null) {
                    wrapper.mainHandler = HandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        wrapper.mainHandler.post(runnable);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.handlerWrapper.executor.execute(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
