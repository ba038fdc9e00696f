// Stand-in for DivKit's expression tokenizer token (DivKit is not served here).
package app.core;

/**
 * A token of the expression language. Only the multiplication operator is named by the copies.
 */
public interface Token {
    interface Operator extends Token {
        interface Binary extends Operator {
            interface Factor extends Binary {
                final class Multiplication implements Factor {
                    public static final Multiplication INSTANCE = new Multiplication();

                    private Multiplication() {
                    }

                    @Override
                    public String toString() {
                        return "*";
                    }
                }
            }
        }
    }
}
