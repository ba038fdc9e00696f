// Stand-in for DivKit's expression resolver (DivKit is not served here).
package app.core;

/**
 * Handed to Expression.evaluate. The expressions the stand-in readers build are constants read from JSON, which need
 * nothing from a resolver.
 */
public interface ExpressionResolver {
}
