package app.core;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.statussaver.model.dto.SenderDto;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of a sender list, selected by kind.
 */
public final class SenderListObserver implements Observer<List<SenderDto>> {
    public final Object target;
    public final int kind;

    public SenderListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<SenderDto> list) {
        switch (this.kind) {
            case 0:
                // The senders of MessageRecoveryFragment: the list shows them, or the no-message
                // block shows when there are none.
                MessageRecoveryFragment fragment = (MessageRecoveryFragment) this.target;
                SenderAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.senders.clear();
                adapter.senders.addAll(list);
                adapter.notifyDataSetChanged();
                View noMessage = fragment.findCachedView(R.id.zv);
                RecyclerView senderList = (RecyclerView) fragment.findCachedView(R.id.a00);
                if (list.isEmpty()) {
                    AppUtils.show(noMessage);
                    AppUtils.hide(senderList);
                } else {
                    AppUtils.hide(noMessage);
                    AppUtils.show(senderList);
                }
                // The select-all icon depends on how many of the senders are selected.
                fragment.updateDeleteIcons();
                break;
            default:
                break;
        }
    }
}
