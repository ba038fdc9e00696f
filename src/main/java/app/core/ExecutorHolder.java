/*
 * Holds one shared instance with a main-thread executor, plus pool sizes taken from the CPU count.
 * For example, 4 processors give a core size of 5 and a maximum of 9.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    static {
        int noOfCPU = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = noOfCPU + 1;

        MAX_POOL_SIZE = (2 * noOfCPU) + 1;
    }

    // Posts every task to the main thread's looper.
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Tasks are posted, so they run later even when execute is called on the main thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

}
