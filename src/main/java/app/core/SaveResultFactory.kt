package app.core

import com.valsanor.statussaver.model.StatusSaveMedia

/**
 * What a tap or a save on the photo list leads to (LocalStatusImageFragment.showSaveResult
 * carries it out): a tapped photo opens, a save reports whether it worked.
 */
sealed class SaveResult {
    class Open(val media: StatusSaveMedia) : SaveResult()

    class Saved(val saved: Boolean) : SaveResult()
}

object SaveResultFactory {
    @JvmStatic
    fun create(media: StatusSaveMedia): SaveResult = SaveResult.Open(media)

    @JvmStatic
    fun create(saved: Boolean): SaveResult = SaveResult.Saved(saved)
}
