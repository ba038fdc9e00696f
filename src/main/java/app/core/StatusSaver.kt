/*
 * Saves a status by file path: asks the fragment's local-data view model to download a
 * StatusSaveMedia built from the path and its file Uri, and observes the result with
 * DispatchingCallback(18, fragment, path).
 */
package app.core

import android.net.Uri
import com.valsanor.statussaver.model.StatusSaveMedia
import java.io.File

class StatusSaver(
    val fragment: StatusFragment
) : StatusCallback {

    override fun saveStatus(path: String) {
        StatusFragment.localDataViewModelOf(fragment).downloadStatus(
            fragment.downloadContext(), StatusSaveMedia(
                path, false,
                "", Uri.fromFile(File(path))
            )
        ).observe(
            fragment,
            DispatchingCallback(18, fragment, path)
        )
    }
}
