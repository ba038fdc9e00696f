package app.core

import com.valsanor.statussaver.model.StatusSaveMedia

/**
 * What MediaAdapter hands back for a row. The video list names the actions onOpen, onDownload and
 * onShare, the photo list onImageClick, onDownloadClick and onShareClick, and the share icon calls
 * onMediaClick: the click names fall through to the others, so each list overrides only its own
 * set.
 */
interface MediaActionListener {
    fun onOpen(media: StatusSaveMedia) {}

    fun onDownload(media: StatusSaveMedia) {}

    fun onShare(media: StatusSaveMedia) {}

    /** The row itself (MediaItemClickListener). */
    fun onImageClick(media: StatusSaveMedia) = onOpen(media)

    /** The download icon p2 (DownloadClickListener). */
    fun onDownloadClick(media: StatusSaveMedia) = onDownload(media)

    fun onShareClick(media: StatusSaveMedia) = onShare(media)

    /** The share icon p5 (ClickHandler kind 0). */
    fun onMediaClick(media: StatusSaveMedia) = onShareClick(media)
}
