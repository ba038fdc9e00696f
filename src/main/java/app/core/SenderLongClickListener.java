package app.core;

import android.view.View;

import com.valsanor.statussaver.model.dto.SenderDto;

/**
 * A long press on a sender row asks to delete that sender.
 */
public final class SenderLongClickListener implements View.OnLongClickListener {
    public final SenderAdapter adapter;
    public final SenderDto item;

    public SenderLongClickListener(SenderAdapter adapter, SenderDto item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.onItemLongPress.invoke(this.item);
        return true;
    }
}
