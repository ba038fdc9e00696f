/*
 * Static pass-through helpers that call framework APIs for HTML parsing, system pointer icons,
 * drag-and-drop permissions and frame metrics, forwarding each argument unchanged.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.DragEvent;
import android.view.FrameMetrics;
import android.view.PointerIcon;

public final class AndroidApiHelper {
  /**
   * Flags come first here but second in the framework call, so callers must not swap them with the
   * source string.
   */
  public static Spanned fromHtml(int flags, String source) {
    return Html.fromHtml(source, flags);
  }

  public static PointerIcon getSystemPointerIcon(int type, Context context) {
    return PointerIcon.getSystemIcon(context, type);
  }

  public static void requestDragPermissions(Activity activity, DragEvent dragEvent) {
    activity.requestDragAndDropPermissions(dragEvent);
  }

  /**
   * Each of the three metric getters reads one fixed metric index and returns the framework's long
   * value as is.
   */
  public static long getFrameMetric0(FrameMetrics frameMetrics) {
    return frameMetrics.getMetric(0);
  }

  public static long getFrameMetric1(FrameMetrics frameMetrics) {
    return frameMetrics.getMetric(1);
  }

  public static long getFrameMetric5(FrameMetrics frameMetrics){
    return frameMetrics.getMetric(5);
  }
}
