/*
 * Single shared token whose text form is a closing parenthesis.
 */
package app.core;

public final class ClosingParenToken implements Token {
    public static final ClosingParenToken INSTANCE = new ClosingParenToken();

    @Override
    public final String toString() {
        return ")";
    }
}
