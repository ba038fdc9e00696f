// Stand-in for DivKit's parsing error logger (R8 short name sw1) (DivKit is not served here).
package app.core;

public interface sw1 extends ParsingLogger {
}
