// Stand-in for DivKit's validation rules holder CollectionRules (DivKit is not served here).
package app.core;

public final class CollectionRules {
    public static final RuleSet rules = new RuleSet();

    private CollectionRules() {
    }
}
