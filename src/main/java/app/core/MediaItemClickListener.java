package app.core;

import android.view.View;

import com.valsanor.statussaver.model.StatusSaveMedia;

/**
 * A tap on a status row of MediaAdapter: opens the item through the adapter's listener.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final StatusSaveMedia item;
    public final MediaAdapter adapter;

    public MediaItemClickListener(StatusSaveMedia item, MediaAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onImageClick(this.item);
    }
}
