// Stand-in for DivKit's validation rule set (DivKit is not served here).
package app.core;

public final class RuleSet {
}
