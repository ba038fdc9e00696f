package app.core;

import android.view.View;

import com.valsanor.statussaver.model.dto.SenderDto;

/**
 * A tap on a sender row: while selecting (state 2) it toggles the row's checkbox, otherwise it
 * opens the sender's messages.
 */
public final class SenderClickListener implements View.OnClickListener {
    public final SenderAdapter adapter;
    public final SenderDto item;
    public final SenderAdapter.SenderViewHolder holder;

    public SenderClickListener(SenderAdapter adapter, SenderDto item, SenderAdapter.SenderViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (EnumUtils.toZeroBased(this.adapter.selectionState) == 1) {
            // The checkbox's own listener (SenderCheckListener) updates the selection.
            this.holder.binding.selectCheckBox.toggle();
        } else {
            this.adapter.onItemClick.invoke(this.item);
        }
    }
}
