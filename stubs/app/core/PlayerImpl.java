// Stand-in for DivKit's player (DivKit is not served here).
package app.core;

public class PlayerImpl {
}
