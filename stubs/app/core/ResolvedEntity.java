// Stand-in for DivKit's resolved entity (DivKit is not served here).
package app.core;

public class ResolvedEntity implements ParsedEntity {
}
