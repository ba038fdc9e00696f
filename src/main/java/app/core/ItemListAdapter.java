/*
 * Base list adapter that diffs submitted lists on one background thread shared by all instances,
 * always builds media item holders, and drives holder lifecycles from window attach and detach.
 * Holders that extend LifecycleViewHolder go to INITIALIZED when created, STARTED when attached
 * and CREATED when detached. Lifecycle-aware observers tied to a holder therefore see it started
 * only while it is attached.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public abstract class ItemListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    public ItemListAdapter(ItemCallback diffUtilCallback) {
        super(createConfig(diffUtilCallback));
    }

    /**
     * Because the executor is static, diffs from different adapters wait in line behind one
     * another and never run in parallel.
     */
    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    // diffing runs on its own single background thread
    private static AsyncDifferConfig createConfig(ItemCallback diffCallback) {
        // createConfig runs on every constructor call, and every adapter instance shares one
        // executor.
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(diffCallback);
        builder.setBackgroundThreadExecutor(DIFF_EXECUTOR);
        return builder.build();
    }

    @Override
    public final void submitList(List currentList) {
        Collection collection = currentList;
        // A null or empty list is submitted as null. Any other list is copied with toList, so
        // later changes to the caller's list cannot alter what the differ compares. Example: an
        // empty ArrayList clears the adapter, while a 3-item list is submitted as a new 3-item
        // list.
        super.submitList(collection == null || collection.isEmpty() ? null : CollectionsKt.toList(collection));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNull(viewGroup, "parent");
        // The view type argument is ignored: every holder is a MediaViewHolder inflated from
        // item_media.
        return new MediaAdapter.MediaViewHolder(AppUtils.inflate2(viewGroup, R.layout.item_media));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNull(holder, "holder");
        super.onViewAttachedToWindow(holder);
        LifecycleViewHolder<T> lifecycleViewHolder = null;
        // Holders that are not a LifecycleViewHolder are skipped and get only the base attach
        // handling.
        if (holder instanceof LifecycleViewHolder) {
            lifecycleViewHolder = (LifecycleViewHolder) holder;
        }
        if (lifecycleViewHolder != null) {
            // A failure while changing the state is printed and swallowed, so attaching still
            // completes.
            try {
                lifecycleViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNull(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        LifecycleViewHolder<T> lifecycleViewHolder = null;
        if (holder instanceof LifecycleViewHolder) {
            lifecycleViewHolder = (LifecycleViewHolder) holder;
        }
        if (lifecycleViewHolder != null) {
            try {
                // Detaching moves the holder back to CREATED so it can be attached again.
                lifecycleViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static abstract class LifecycleViewHolder<T> extends RecyclerView.ViewHolder implements LifecycleOwner {
        public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        public LifecycleViewHolder(View view) {
            super(view);
            // A new holder starts at INITIALIZED and reaches STARTED only once it is attached to a
            // window.
            this.lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return this.lifecycleRegistry;
        }
    }
}
