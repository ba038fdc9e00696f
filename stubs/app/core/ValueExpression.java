// Stand-in for DivKit's constant Expression (DivKit is not served here).
package app.core;

/**
 * The expression the readers build: a constant that evaluates to the value read from JSON.
 */
public abstract class ValueExpression<T> extends Expression<T> {
    public static final class Factory {
        /** One shared constant per value: the same value gives the same expression. */
        @SuppressWarnings("unchecked")
        public static <T> ValueExpression<T> constant(T value) {
            if (value == null) {
                throw new NullPointerException("value");
            }
            return (ValueExpression<T>) ExpressionValue.CACHE.computeIfAbsent(value, Constant::new);
        }
    }

    private static final class Constant<T> extends ValueExpression<T> {
        private final T value;

        Constant(T value) {
            this.value = value;
        }

        @Override
        public T evaluate(ExpressionResolver resolver) {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
