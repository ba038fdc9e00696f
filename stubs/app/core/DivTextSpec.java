// Stand-in for DivKit's text div data (DivKit is not served here).
package app.core;

public interface DivTextSpec {
}
