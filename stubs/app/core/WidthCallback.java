// Stand-in for DivKit's pager width callback (DivKit is not served here).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a pager's new width in pixels.
 */
public interface WidthCallback extends Function1<Object, Unit> {
}
