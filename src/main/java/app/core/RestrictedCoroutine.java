package app.core;

public abstract class RestrictedCoroutine extends ContinuationBase {
    public RestrictedCoroutine(Continuation2<Object> continuation) {
        super(continuation);
        // A null continuation is allowed. Otherwise its context must be the empty context,
        // matching getContext.
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
