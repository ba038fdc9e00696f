// Stand-in for DivKit's parsed entity (DivKit is not served here).
package app.core;

public interface ParsedEntity {
}
