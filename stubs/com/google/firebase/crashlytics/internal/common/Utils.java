// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;

/** Task helpers. */
public final class Utils {
    private Utils() {
    }

    /** Completes the source with the outcome of the finished task. */
    @SuppressWarnings("unchecked")
    public static Object b(TaskCompletionSource source, Task task) {
        complete(source, task);
        return null;
    }

    /** Releases the latch once the task has finished. */
    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }

    /** Completes the source with the outcome of the finished task, unless it is complete already. */
    @SuppressWarnings("unchecked")
    public static Object d(TaskCompletionSource source, Task task) {
        complete(source, task);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void complete(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
    }
}
