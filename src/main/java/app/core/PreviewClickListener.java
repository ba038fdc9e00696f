package app.core;

import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * A tap on a sticker of the detail grid shows it enlarged in the adapter's preview view and dims
 * the grid; scrolling hides it again (PreviewScrollListener).
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final StickerPackAdapter adapter;
    public final View itemView;
    public final int position;

    public PreviewClickListener(StickerPackAdapter adapter, View itemView, int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SimpleDraweeView preview = this.adapter.previewView;
        if (preview == null) {
            return;
        }
        SimpleDraweeView cell = this.itemView.findViewById(R.id.a3m);
        preview.setImageDrawable(cell.getDrawable());
        preview.setVisibility(View.VISIBLE);
        if (this.adapter.progressView != null) {
            AppUtils.hide(this.adapter.progressView);
        }
        if (this.adapter.recyclerView != null) {
            this.adapter.recyclerView.setAlpha(this.adapter.hiddenAlpha);
        }
    }
}
