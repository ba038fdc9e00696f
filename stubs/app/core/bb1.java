// Stand-in for DivKit's parsed entity (R8 short name bb1) (DivKit is not served here).
package app.core;

public interface bb1 {
}
