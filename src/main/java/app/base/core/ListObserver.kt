package app.base.core

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.valsanor.statussaver.model.dto.StickerPackDto
import com.valsanor.statussaver.ui.activity.MainActivity

/**
 * MainActivity's two follow-ups: the answer to the notification permission request (granted:
 * the reminder data is refreshed, as it is at once when the permission is already held), and a
 * new remote sticker list (the packs are read again from the stored JSON).
 */
class ListObserver(private val activity: MainActivity) : ActivityResultCallback<Boolean>,
    Observer<List<StickerPackDto>> {

    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            activity.refreshNotifications()
        }
    }

    override fun onChanged(packs: List<StickerPackDto>) {
        activity.stickerPackViewModel.queryStickerPack()
    }
}
