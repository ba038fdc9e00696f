// Stand-in for DivKit's validation rules holder ValueRules (DivKit is not served here).
package app.core;

public final class ValueRules {
    public static final RuleSet rules = new RuleSet();

    private ValueRules() {
    }
}
