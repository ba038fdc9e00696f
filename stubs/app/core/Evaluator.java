// Stand-in for DivKit's expression evaluator (DivKit is not served here).
package app.core;

/**
 * Applies a binary operator to two evaluated operands. Two Long operands multiply as Long, other numbers as Double.
 */
public final class Evaluator {
    private Evaluator() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static Object applyOperator(Token.Operator.Binary operator, Object left, Object right) {
            if (operator instanceof Token.Operator.Binary.Factor.Multiplication) {
                if (left instanceof Long && right instanceof Long) {
                    return (Long) left * (Long) right;
                }
                return ((Number) left).doubleValue() * ((Number) right).doubleValue();
            }
            throw new IllegalArgumentException("Unsupported operator " + operator);
        }
    }
}
