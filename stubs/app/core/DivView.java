// Stand-in for DivKit's div view (DivKit is not served here).
package app.core;

/**
 * A view showing a div; its log id names it in logs and actions.
 */
public interface DivView {
    String getLogId();
}
