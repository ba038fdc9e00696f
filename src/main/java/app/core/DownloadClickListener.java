package app.core;

import android.view.View;

import com.valsanor.statussaver.model.StatusSaveMedia;

/**
 * A tap on the download icon (p2) of a status row of MediaAdapter.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final StatusSaveMedia item;
    public final MediaAdapter adapter;

    public DownloadClickListener(StatusSaveMedia item, MediaAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onDownloadClick(this.item);
    }
}
