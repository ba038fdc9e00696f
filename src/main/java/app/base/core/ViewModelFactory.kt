/*
 * Creates view models on request, giving LocalDataViewModel a new LocalRepository and refusing any
 * other class.
 */
package app.base.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valsanor.statussaver.repository.LocalRepository
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel

/**
 * Builds the LocalDataViewModel on its repository for the activity's ViewModelProvider.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of LocalDataViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(LocalDataViewModel::class.java)) {
            return LocalDataViewModel(LocalRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
