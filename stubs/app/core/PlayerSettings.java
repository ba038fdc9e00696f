// Stand-in for DivKit's player settings (DivKit is not served here).
package app.core;

public interface PlayerSettings {
}
