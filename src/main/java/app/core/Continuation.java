/*
 * Resumable callback that exposes its coroutine context and accepts an untyped result.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
