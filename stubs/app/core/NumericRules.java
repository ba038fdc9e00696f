// Stand-in for DivKit's validation rules holder NumericRules (DivKit is not served here).
package app.core;

public final class NumericRules {
    public static final RuleSet rules = new RuleSet();

    private NumericRules() {
    }
}
