// Stand-in for DivKit's expression function, under the name ExpressionFunction (DivKit is not served here).
package app.core;

public abstract class ExpressionFunction extends FunctionBase {
    public ExpressionFunction(ExpressionResolver resolver) {
        super(resolver);
    }
}
