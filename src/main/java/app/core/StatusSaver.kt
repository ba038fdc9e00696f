package app.core

import com.valsanor.statussaver.model.StatusSaveMedia

class StatusSaver(
    val fragment: StatusFragment
) : StatusCallback {

    override fun saveStatus(path: String) {
        // The fragment is the lifecycle owner of this observation, so delivery follows its
        // lifecycle.
        StatusFragment.localDataViewModelOf(fragment).downloadStatus(
            fragment.downloadContext(), StatusSaveMedia(
                path, false,
                "", null
            )
        ).observe(
            fragment,
            DispatchingCallback(18, fragment, path)
        )
    }
}
