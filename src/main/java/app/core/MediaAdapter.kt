/*
 * Binds StatusSaveMedia rows in a list adapter. It loads thumbnails, using a background frame grab
 * for mp4 paths and Glide for jpg items, sets the download icon's look from isSaved, and marks
 * videos with a play icon. It also attaches click handlers, which are given the item and this
 * adapter; getListener exposes the MediaActionListener passed in. Each frame-grab job is stored as
 * a tag on the row view, so a recycled row cancels its earlier job before starting a new one.
 */
package app.core

import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valsanor.statussaver.model.StatusSaveMedia
import com.wa.status.saver.downloadstatus.video.image.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaAdapter(@JvmField val listener: MediaActionListener) :
    ItemListAdapter<StatusSaveMedia>(MediaDiffCallback()) {
    /**
     * Always true, so every row takes the first branch below: p1 hidden, p2 shown.
     */
    val isDownloadMode = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView

        (view.getTag(R.id.p4) as? Job)?.cancel()
        // The suffix test ignores case, so "clip.MP4" counts, and an mp4 path is handled here even
        // if isJpg would also match.
        if (item.path.endsWith("mp4", true)) {
            // Video thumbnails are built off the main thread, tied to the holder's lifecycle
            val job = (holder as MediaViewHolder).lifecycleScope.launch(Dispatchers.Default) {
                loadThumbnail(view, item)
            }
            view.setTag(R.id.p4, job)
        } else if (item.isJpg()) {
            Glide.with(view).load(item.uri).into(view.findViewById<ImageView>(R.id.p4))
        }

        if (isDownloadMode) {
            view.findViewById<ImageView>(R.id.p1).hide()
            view.findViewById<ImageView>(R.id.p2).show()
        } else {
            view.findViewById<ImageView>(R.id.p1).show()
            view.findViewById<ImageView>(R.id.p2).hide()
        }

        // Both branches set the icon and background because rows are recycled. Skipping one would
        // leave the previous item's look. This uses isSaved, not the path suffix.
        if (item.isSaved) {
            view.findViewById<ImageView>(R.id.p2).setImageResource(R.drawable.lc)
            view.findViewById<ImageView>(R.id.p2).background =
                view.resources.getDrawable(R.drawable.sw, null)
        } else {
            view.findViewById<ImageView>(R.id.p2).setImageResource(R.drawable.lk)
            view.findViewById<ImageView>(R.id.p2).background =
                view.resources.getDrawable(R.drawable.t4, null)
        }

        // Uses the same case-insensitive mp4 test as the thumbnail choice, so the play marker and
        // the frame-grab path always agree.
        view.findViewById<ImageView>(R.id.p3)
            .setVisibilityFromBoolean(item.path.endsWith("mp4", true))

        // Listeners are replaced on every bind so each one holds the item now shown in this row,
        // not a recycled row's earlier item.
        view.setOnClickListener(MediaItemClickListener(item, this))
        view.findViewById<ImageView>(R.id.p2).setOnClickListener(DownloadClickListener(item, this))
        view.findViewById<ImageView>(R.id.p5)
            .setOnClickListener(ClickHandler(0, this, item))
        view.findViewById<ImageView>(R.id.p1)
            .setOnClickListener(ClickActionListener(1, this, item))
    }

    fun getListener(): MediaActionListener = listener

    /**
     * A frame of the video (by its uri when it has one, the SAF case) into p4; no frame leaves
     * the placeholder.
     */
    private suspend fun loadThumbnail(view: View, item: StatusSaveMedia) {
        // runCatching turns any failure while setting the source or grabbing the frame into null,
        // and the return then leaves p4 as it is; finally releases the retriever on success and
        // failure alike.
        val frame = runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                if (item.uri != null) retriever.setDataSource(view.context, item.uri)
                else retriever.setDataSource(item.path)
                retriever.frameAtTime
            } finally {
                retriever.release()
            }
        }.getOrNull() ?: return
        // Views may only be changed on the main thread, hence the switch back from
        // Dispatchers.Default.
        withContext(Dispatchers.Main) {
            view.findViewById<ImageView>(R.id.p4).setImageBitmap(frame)
        }
    }

    class MediaViewHolder(view: View) :
        LifecycleViewHolder<StatusSaveMedia>(view) {
        /**
         * Reports the lifecycleRegistry it inherits, which is the lifecycle the thumbnail jobs are
         * launched in.
         */
        override fun getLifecycle(): Lifecycle = lifecycleRegistry
    }
}
