// Stand-in for DivKit's parsing error logger (DivKit is not served here).
package app.core;

/**
 * Receives the errors that the JSON readers meet while parsing (a missing key, a value of the wrong type, a value that
 * fails its validator).
 */
public interface ParsingLogger {
    void logError(Exception e);
}
