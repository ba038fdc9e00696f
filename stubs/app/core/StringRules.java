// Stand-in for DivKit's string validation rules holder (DivKit is not served here).
package app.core;

public final class StringRules {
    public static final StringRules shared = new StringRules();
    /** Accepts a list with at least one entry. */
    public static final ListRule listRule = new StringValidator(0);

    public final RuleGroup group = new RuleGroup();

    private StringRules() {
    }
}
