// Stand-in for DivKit's parsing environment as some parsers name it (DivKit is not served here).
package app.core;

public interface ParseContext extends ParsingEnvironment {
}
