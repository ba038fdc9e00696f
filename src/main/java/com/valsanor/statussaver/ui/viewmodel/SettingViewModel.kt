/*
 * Exposes the app's saved settings, stored in SharedPreferences, to the UI. Each getter makes a
 * new LiveData and starts a coroutine on Dispatchers.Default that reads one preference and posts
 * its value. Because every access returns a separate LiveData, an observer only sees a change made
 * by a setter if it reads the property again. Setters write with apply() on the same dispatcher.
 * The selected app type is also kept in currentApp, which changes only when typeApp is read.
 */
package com.valsanor.statussaver.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppType
import app.base.core.SharedPrefsWrapper
import com.valsanor.statussaver.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel(private val prefRepository: SharedPrefsWrapper) : BaseViewModel() {
    /**
     * Held only in memory and never saved by this class; stays WHATSAPP_STATUS until a typeApp
     * read matches a stored label.
     */
    var currentApp = AppType.WHATSAPP_STATUS

    /**
     * True while the status lists wait for the storage permission instead of reading a folder;
     * pull to refresh then reloads nothing.
     */
    var isUseStoragePermission = false

    /**
     * Defaults to 1 when no count is stored; the value is posted later, so observers see nothing
     * at first.
     */
    val openAppCount: LiveData<Long>
        get() = MutableLiveData<Long>().apply {
            viewModelScope.launch(Dispatchers.Default) {
                val value = prefRepository.prefs.getLong(prefRepository.openAppCountKey, 1)
                this@apply.postValue(value)
            }
        }

    val typeApp: LiveData<String>
        get() {
            return MutableLiveData<String>().apply {
                viewModelScope.launch(Dispatchers.Default) {
                    val value =
                        prefRepository.prefs.getString(prefRepository.typeKey, "Whatsapp Status")
                            ?: "Whatsapp Status"
                    this@apply.postValue(value)
                    // Compares the stored label with each AppType label, reading the preference
                    // again instead of reusing value. A missing or unknown label such as "Foo"
                    // gives WHATSAPP_STATUS, while the LiveData still posts "Foo".
                    currentApp = AppType.values().firstOrNull {
                        it.label == (prefRepository.prefs.getString(
                            prefRepository.typeKey,
                            "Whatsapp Status"
                        )
                            ?: "Whatsapp Status")
                    } ?: AppType.WHATSAPP_STATUS
                }
            }
        }

    val isAutoSave: LiveData<Boolean>
        get() {
            return MutableLiveData<Boolean>().apply {
                viewModelScope.launch(Dispatchers.Default) {
                    val value = prefRepository.prefs.getBoolean(prefRepository.autoSaveKey, false)
                    this@apply.postValue(value)
                }
            }
        }


    /**
     * Defaults to true, so a fresh install counts as a first launch until false is stored.
     */
    val isFirstTimeShowApp: LiveData<Boolean>
        get() {
            return MutableLiveData<Boolean>().apply {
                viewModelScope.launch(Dispatchers.Default) {
                    val value = prefRepository.prefs.getBoolean(prefRepository.firstTimeKey, true)
                    this@apply.postValue(value)
                }
            }
        }

    val isNotification: LiveData<Boolean>
        get() {
            return MutableLiveData<Boolean>().apply {
                viewModelScope.launch(Dispatchers.Default) {
                    val value =
                        prefRepository.prefs.getBoolean(prefRepository.notificationKey, false)
                    this@apply.postValue(value)
                }
            }
        }


    /**
     * SharedPreferences apply() updates its in-memory copy at once, so the read that follows sees
     * the new label; currentApp changes only after that inner coroutine runs, so reading it right
     * after this call can give the old type.
     */
    fun setTypeApp(type: String) {
        viewModelScope.launch(Dispatchers.Default) {
            prefRepository.prefs.edit().putString(prefRepository.typeKey, type).apply()
            // Re-reading the type also refreshes currentApp
            typeApp
        }
    }


    fun setAutoSave(b: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            prefRepository.prefs.edit().putBoolean(prefRepository.autoSaveKey, b).apply()
        }

    }


    fun setFirstTimeShowApp(b: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            prefRepository.prefs.edit().putBoolean(prefRepository.firstTimeKey, b).apply()

        }

    }

    fun setNotification(b: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            prefRepository.prefs.edit().putBoolean(prefRepository.notificationKey, b).apply()
        }
    }

    /**
     * Stores c exactly as given; no counting happens here.
     */
    fun setOpenAppCount(c: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            prefRepository.prefs.edit().putLong(prefRepository.openAppCountKey, c).apply()
        }
    }


}
