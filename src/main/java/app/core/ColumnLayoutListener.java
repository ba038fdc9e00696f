package app.core;

import android.view.ViewTreeObserver;

/**
 * Recomputes the thumbnails per row of the sticker pack list whenever the list is laid out.
 */
public final class ColumnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickerPackFragment fragment;

    public ColumnLayoutListener(StickerPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        this.fragment.updateColumnCount();
    }
}
