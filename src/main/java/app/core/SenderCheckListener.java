/*
 * Checkbox listener for one sender row: a toggle adds or removes that sender's name in the
 * adapter's selected set, posts a follow-up task for the row to the recycler view, then calls the
 * adapter's selection callback.
 */
package app.core;

import android.widget.CompoundButton;

import com.valsanor.statussaver.model.dto.SenderDto;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SenderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SenderAdapter owner;
    public final SenderDto item;
    public final SenderAdapter.SenderViewHolder parentAdapterItem;

    public SenderCheckListener(SenderAdapter senderAdapter, SenderDto senderDto, SenderAdapter.SenderViewHolder senderViewHolder) {
        this.owner = senderAdapter;
        this.item = senderDto;
        this.parentAdapterItem = senderViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SenderAdapter adapter = this.owner;
        Intrinsics.checkNotNull(adapter, "this$0");
        SenderDto item = this.item;
        Intrinsics.checkNotNull(item, "$item");
        SenderAdapter.SenderViewHolder parentAdapterItem = this.parentAdapterItem;
        Intrinsics.checkNotNull(parentAdapterItem, "this$1");
        Set selected = adapter.selectedSenders;
        String name = item.name;
        if (z) {
            // Selection is keyed by name, so senders that share a name share one entry, and adding
            // a name that is already selected leaves the set unchanged.
            selected.add(name);
        } else {
            selected.remove(name);
        }
        // The set is updated before this post and the callback, so both see the new selection. The
        // posted task runs after this handler returns.
        adapter.recyclerView.post(new DeferredTask(24, adapter, parentAdapterItem));
        adapter.onSelectionChanged.invoke();
    }
}
