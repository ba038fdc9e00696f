package app.core

/**
 * Told about a new file in the statuses folder (StatusFolderObserver calls onFileDetected,
 * StatusSaver implements saveStatus).
 */
interface StatusCallback {
    fun saveStatus(path: String)

    fun onFileDetected(path: String) = saveStatus(path)
}
