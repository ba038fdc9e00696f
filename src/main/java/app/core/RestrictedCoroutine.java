/*
 * Continuation base for restricted-suspension coroutines. The constructor rejects a non-null
 * parent whose context is not EmptyCoroutineContext, and getContext always returns
 * EmptyCoroutineContext.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends ContinuationImpl {
    public RestrictedCoroutine(Continuation<Object> continuation) {
        super(continuation);
        // A null continuation is accepted.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
