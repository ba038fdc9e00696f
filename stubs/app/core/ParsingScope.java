// Stand-in for DivKit's parsing scope (DivKit is not served here).
package app.core;

/**
 * The scope a parse runs in; the readers take it where they take a logger.
 */
public interface ParsingScope extends ParsingLogger {
}
