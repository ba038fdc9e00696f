// Stand-in for DivKit's expression (value that may be evaluated against a resolver) (DivKit is not served here).
package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A value of type T, read from JSON or given as a default. Expression and ValueExpression are the same thing under
 * the other names the copies use; the readers build ValueExpression, so their results fit any of the three.
 */
public abstract class ExpressionValue<T> {
    /** Constants already built, by value. */
    public static final ConcurrentHashMap<Object, Object> CACHE = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Object, Object> cache = CACHE;

    public abstract T evaluate(ExpressionResolver resolver);

    public static final class Factory {
        public static <T> ExpressionValue<T> constant(T value) {
            return ValueExpression.Factory.constant(value);
        }
    }

    public static final class Companion {
        public static <T> ExpressionValue<T> constant(T value) {
            return ValueExpression.Factory.constant(value);
        }
    }
}
