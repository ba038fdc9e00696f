package app.core;

public interface Continuation<T> {
    CoroutineContext getContext();

    /**
     * The result arrives as an untyped Object rather than T.
     */
    void resumeWith(Object result);
}
