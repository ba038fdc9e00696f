package app.base.core

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.utils.UtilsAds

/**
 * Keeps the SDK's connection state (network type and connected flag, first set by the splash)
 * current while MainActivity runs, so ad requests know whether a network is there.
 */
class ConnectivityCallback(private val activity: Activity, private val context: Context) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        update()
    }

    override fun onLost(network: Network) {
        update()
    }

    private fun update() {
        val contextHolder = AppContextHolder.getInstance()
        contextHolder.networkType = UtilsAds.g(context)
        contextHolder.isConnected = contextHolder.networkType != SDKNetworkType.NotConnect
    }
}
