/*
 * Layout-change listener shared by two owners and chosen by type. A type of 0 moves a player
 * control view's popup when the view's size changes; any other value forwards the whole event to
 * MultiBannerControlsContainer.b. The target is cast to the owner class that matches type, so both
 * must be set together in the constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.yandex.mobile.ads.nativeads.view.pager.MultiBannerControlsContainer;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        switch (this.type) {
            case 0:
                StyledPlayerControlView playerControlView = (StyledPlayerControlView) this.target;
                int width = right - left;
                int height = bottom - top;
                // Only a real size change counts: a view that moves without resizing, such as left
                // going from 0 to 10 and right from 100 to 110, keeps a width of 100 and is
                // skipped.
                if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                    PopupWindow settingsPopup = playerControlView.a_32;
                    if (settingsPopup.isShowing()) {
                        playerControlView.p();
                        // Right-aligns the popup inside the control view, leaving a d_7 gap: a
                        // 1080 px wide view, a 400 px popup and a d_7 of 24 give x = 656.
                        int targetX = playerControlView.getWidth() - settingsPopup.getWidth() - playerControlView.d_7;
                        int targetY = -settingsPopup.getHeight() - playerControlView.d_7;
                        // Anchored to the view that changed. The negative y offset of popup height
                        // plus d_7 lifts the popup above the anchor's bottom edge, and -1 for
                        // width and height leaves the popup's size unchanged.
                        settingsPopup.update(view, targetX, targetY, -1, -1);
                    }
                }
                break;
            default:
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }

    public final int type;
    public final FrameLayout target;

    public LayoutChangeListener(FrameLayout target, int type) {
        this.type = type;
        this.target = target;
    }
}
