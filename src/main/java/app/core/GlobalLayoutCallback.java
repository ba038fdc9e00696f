package app.core;

import android.view.ViewTreeObserver;

/**
 * Layout listener selected by kind. Kind 0: the sticker pack list's column count.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.kind == 0) {
            ((StickerPackFragment) this.target).updateColumnCount();
        }
    }
}
