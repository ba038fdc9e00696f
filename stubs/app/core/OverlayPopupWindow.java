// Stand-in for myTarget's overlay popup window (com.my.target internals), which no registry here serves.
package app.core;

import android.widget.PopupWindow;

public class OverlayPopupWindow extends PopupWindow {
}
