// Stand-in for DivKit's expression subscriber (DivKit is not served here).
package app.core;

public interface ExpressionSubscriber {
}
