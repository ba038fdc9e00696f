/*
 * Hosts the main screen. On creation it registers an activity-result launcher and an open-count
 * observer, adds one StatusFragment, and registers a connectivity callback that onDestroy later
 * removes. onStartCheck overrides a HostActivity hook: it handles the notification permission,
 * starts the remote sticker download and, when no persisted URI grant matches the stored account
 * type, can show StatusAccessDialog. onResume re-queries saved photos and videos and, from the
 * second resume on, the sticker packs. Two of the view models share one preferences file with
 * refreshNotifications.
 */
package com.valsanor.statussaver.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.core.ActionDispatcher
import app.core.BaseFragment
import app.base.core.ConnectivityCallback
import app.core.HostActivity
import app.core.ImageUrls
import app.base.core.ListObserver
import app.core.MultiEventHandler
import app.base.core.OpenAppCountObserver
import app.core.PrefsHelper
import app.base.core.SharedPrefsWrapper
import app.base.core.StatusAccessDialog
import app.base.core.StatusPermissionCallback
import app.core.StatusFragment
import app.base.core.ViewModelFactory
import app.base.core.logEvent
import app.base.core.sendEvent
import com.valsanor.statussaver.App
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.valsanor.statussaver.ui.viewmodel.SettingViewModel
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel
import com.wa.status.saver.downloadstatus.video.image.R

class MainActivity : HostActivity(R.layout.a3) {

    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts true so the first onResume only clears it; every later resume runs queryStickerPack.
     */
    private var skipNextResume = true
    /**
     * Holds the instance registered in onCreateContent so onDestroy can unregister that same
     * object; it is null before registration and after teardown.
     */
    private var networkCallback: ConnectivityCallback? = null

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity's ViewModelStore. The
     * two view models below are constructed directly, so each activity instance gets new ones.
     */
    val localDataViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(LocalDataViewModel::class.java)
    }
    val stickerPackViewModel by lazy {
        val sharedPreference =
            getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        StickerPackViewModel(SharedPrefsWrapper(sharedPreference))
    }
    private val settingViewModel by lazy {
        val sharedPreference =
            getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        SettingViewModel(SharedPrefsWrapper(sharedPreference))
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun onCreateContent() {

        // Public so other code can launch intents through it; results are handed to
        // MultiEventHandler.
        activityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                MultiEventHandler(this, 22)
            )


        settingViewModel.openAppCount.observe(this, OpenAppCountObserver(this, 23))
        val app = App.companion.getInstance2()
        // Sets the application-wide flag once; later creations find it already true and leave it.
        if (!app.initialized) {
            app.initialized = true
        }

        val stickerPackListFragment = StatusFragment()
        stickerPackListFragment.arguments = Bundle()
        val stickerTitle = StatusFragment::class.java.name + ""
        // The tag is the fragment's class name. Checking for it first means no second
        // StatusFragment is added when the manager already holds one, for example after the
        // manager restores fragments on recreation.
        if (supportFragmentManager.findFragmentByTag(stickerTitle) == null) {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.ac,
                    R.anim.ad,
                    R.anim.ae,
                    R.anim.af
                )
                add(R.id.mi, stickerPackListFragment, stickerTitle)
                addToBackStack(stickerTitle)
            }.commit()
        }

        initViews()

        val connectivityCallback = ConnectivityCallback(this, this).also { networkCallback = it }
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 24 and up follows the system default network directly. Older versions instead
        // register a request that matches any network with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(connectivityCallback)
        } else {
            // For older versions, register for network change events
            val networkRequest =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
            connectivityManager.registerNetworkCallback(networkRequest, connectivityCallback)
        }

        logEvent(Pair("action_name", "main_activity"))
    }

    override fun onStartCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requestPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(), ListObserver(this)
            )
            // On API 33 and up, notifications need this runtime grant. With it the data is
            // refreshed now; otherwise the system prompt is shown and its result goes to
            // ListObserver.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                refreshNotifications()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            refreshNotifications()
        }

        stickerPackViewModel.downDataStickerRemote(this)
        stickerPackViewModel.listStickerPackFromRemote.observe(this, ListObserver(this))

        PrefsHelper.getInstance()
        val accountType = PrefsHelper.getAccountType()
        val uriPermissions = this.contentResolver.persistedUriPermissions

        // True when no persisted URI grant contains the status-folder fragment for the stored
        // account type. Any type other than the two listed is checked against the same fragment as
        // the first branch.
        val isEmptyPermission = when (accountType) {
            "com.whatsapp" -> uriPermissions.filter {
                it.uri.toString()
                    .contains("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
            }.isEmpty()

            "com.whatsapp.w4b" -> uriPermissions.filter {
                it.uri.toString()
                    .contains("Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses")
            }.isEmpty()

            else -> uriPermissions.filter {
                it.uri.toString()
                    .contains("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
            }.isEmpty()
        }

        // The start event is sent whenever the grant is missing, but the dialog is shown only when
        // ImageUrls.isScopedStorage() returns true.
        if (isEmptyPermission) {
            sendEvent(
                2, Pair("action_type", "start")
            )
            if (ImageUrls.isScopedStorage()) {
                val dialog = StatusAccessDialog()
                dialog.callback = StatusPermissionCallback(this, accountType)
                dialog.showDialog(supportFragmentManager)
            }
        }
    }

    fun refreshNotifications() {
        val sharedPreferences =
            getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        val noti = sharedPreferences.getString("key_data_noti", null)
        // A missing or empty stored value leads to a first fetch; any stored value is updated
        // instead.
        if (noti.isNullOrEmpty() || noti == "") {
            localDataViewModel.fetchListDataNotification(this)
        } else {
            localDataViewModel.updateNotificationData(this)
        }
    }

    override fun onBackPressed() {
        // Pops the last BaseFragment in the manager's list. super is not called, so when no
        // BaseFragment is present the back press does nothing.
        supportFragmentManager.fragments
            .filterIsInstance<BaseFragment>()
            .lastOrNull()
            ?.popFragment()
    }

    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, unlike the sticker query below.
        localDataViewModel.querySavedPhoto(this)
        localDataViewModel.querySavedVideo(this)

        settingViewModel.typeApp.observe(this, ActionDispatcher(this, 28))

        if (!skipNextResume) {
            stickerPackViewModel.queryStickerPack()
        } else {
            skipNextResume = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy and the field is then cleared, so a
        // repeated call finds null and skips the manager.
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }
}
