package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors behind {@link MainApp}: a small pool for background work and, made on first use
 * under {@link #lock}, a handler on the main looper.
 */
public final class HandlerExecutor {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public volatile Handler mainHandler;

    /**
     * An asynchronous handler where the platform has one (API 28 and up), a plain one otherwise.
     */
    public static Handler createHandler(Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
