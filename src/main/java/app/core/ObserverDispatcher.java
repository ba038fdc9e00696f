package app.core;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.valsanor.statussaver.model.StatusSaveMedia;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.List;

/**
 * Observer of a screen's media list, by kind. Kind 4: VideoPreviewFragment's video list; a new
 * list (after a save or delete re-query) replaces the pages, and the pager stays on the selected
 * item where it is still in the list.
 */
public final class ObserverDispatcher implements Observer<List<StatusSaveMedia>> {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<StatusSaveMedia> list) {
        VideoPreviewFragment fragment = (VideoPreviewFragment) this.target;
        VideoPlayerAdapter adapter = fragment.adapter;
        // The first delivery repeats the list the pages were built from; nothing to redo then.
        if (adapter == null || list == null || adapter.items.equals(list)) {
            return;
        }
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        StatusSaveMedia selected = fragment.selectedMedia;
        if (selected != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).path.equals(selected.path)) {
                    ViewPager2 pager = (ViewPager2) fragment.findCachedView(R.id.adi);
                    if (pager != null) {
                        pager.setCurrentItem(i, false);
                    }
                    break;
                }
            }
        }
        fragment.updateHeader();
    }
}
