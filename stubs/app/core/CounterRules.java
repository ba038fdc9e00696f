// Stand-in for DivKit's validation rules holder CounterRules (DivKit is not served here).
package app.core;

public final class CounterRules {
    public static final RuleSet rules = new RuleSet();

    private CounterRules() {
    }
}
