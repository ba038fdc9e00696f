// Stand-in for DivKit's div view handler base class (DivKit is not served here).
package app.core;

public class BaseDivHandler {
}
