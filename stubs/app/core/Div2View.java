// Stand-in for DivKit's root div view (DivKit is not served here).
package app.core;

public interface Div2View {
}
