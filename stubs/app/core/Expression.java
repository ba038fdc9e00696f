// Stand-in for DivKit's Expression (DivKit is not served here).
package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A value of type T that is evaluated against a resolver. Factory, Companion and Builder are the three names under
 * which the copies reach the constant factory.
 */
public abstract class Expression<T> extends ExpressionValue<T> {
    public static final ConcurrentHashMap<Object, Object> CACHE = ExpressionValue.CACHE;
    public static final ConcurrentHashMap<Object, Object> cache = ExpressionValue.CACHE;
    public static final ConcurrentHashMap<Object, Object> constantCache = ExpressionValue.CACHE;

    public static final class Factory {
        public static <T> Expression<T> constant(T value) {
            return ValueExpression.Factory.constant(value);
        }
    }

    public static final class Companion {
        public static <T> Expression<T> constant(T value) {
            return ValueExpression.Factory.constant(value);
        }
    }

    public static final class Builder {
        public static <T> Expression<T> constant(T value) {
            return ValueExpression.Factory.constant(value);
        }
    }
}
