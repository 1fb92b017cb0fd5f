package app.toast

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * The activity's network watch: its context (for the connectivity service) and what runs when the
 * network changes, while the activity is started.
 */
class NetworkWatch(
    activity: Activity,
    val onNetworkChanged: () -> Any?,
) {
    val context: Context = activity

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onNetworkChanged()
        }

        override fun onLost(network: Network) {
            onNetworkChanged()
        }
    }

    fun start() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(callback)
    }

    fun stop() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback)
    }
}
