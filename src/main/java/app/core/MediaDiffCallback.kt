package app.core

import androidx.recyclerview.widget.DiffUtil
import com.valsanor.statussaver.model.StatusSaveMedia

/**
 * A status is the file at its path; its row changes when the uri or the video flag does.
 */
class MediaDiffCallback : DiffUtil.ItemCallback<StatusSaveMedia>() {
    override fun areItemsTheSame(oldItem: StatusSaveMedia, newItem: StatusSaveMedia): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: StatusSaveMedia, newItem: StatusSaveMedia): Boolean =
        oldItem.path == newItem.path && oldItem.uri == newItem.uri &&
                oldItem.isSaved == newItem.isSaved && oldItem.savedPath == newItem.savedPath
}
