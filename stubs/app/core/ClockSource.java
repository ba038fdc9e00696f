// Stand-in for DivKit's error collectors holder (DivKit is not served here).
package app.core;

public class ClockSource {
}
