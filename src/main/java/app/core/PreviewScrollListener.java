package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the enlarged sticker preview of the detail grid as soon as the grid scrolls.
 */
public final class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public final StickerPackAdapter adapter;

    public PreviewScrollListener(StickerPackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.adapter.hidePreview();
    }
}
