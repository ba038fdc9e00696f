// Stand-in for DivKit's validation rule group (DivKit is not served here).
package app.core;

public final class RuleGroup {
}
