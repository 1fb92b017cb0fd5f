/*
 * Acts as a zero-argument function whose result depends on the index fixed at construction, and
 * returns Any, so callers must cast the result. Index 0 sends the service a stop request, 1 gives
 * a logger, 2 the connectivity manager, and 3 a tunnel manager. Any other index builds a network
 * watcher suited to the API level.
 */
package app.vpn2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.dispatch.SuspendDispatcher
import app.log.LogStore
import app.notify.NotifyTask
import app.task2.CoreTask
import app.toast.ToastCallback
import app.vpn3.NetworkWatcher
import app.vpn3.TunnelManager
import com.bumptech.glide.AppHelpers
import com.alrevex.service.XrayVpnService

class VpnServiceProvider(
    val vpnService: XrayVpnService,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> {
                // Sends a stop-action intent back to the same service class and yields Unit,
                // because this case produces no object.
                vpnService.startService(
                    Intent(vpnService, XrayVpnService::class.java).apply {
                        action = "com.quatanix.vpn.action.STOP"
                    },
                )
                Unit
            }

            1 -> {
                // Falls back to a plain logger when the socket logger cannot be created
                runCatching { AppHelpers.socketLogger(vpnService) }.getOrNull()
                    ?: LogStore()
            }

            2 -> vpnService.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // This reads vpnService.logger, so that logger must already be set when index 3 is
            // invoked.
            3 -> TunnelManager(vpnService, vpnService.logger)
            else -> {
                // The else branch catches every index other than 0 to 3, including negative ones.
                val cm = vpnService.connectivityManager
                val watcher =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        NetworkWatcher(false, CoreTask(18), CoreTask(18))
                    } else {
                        val request =
                            NetworkRequest
                                .Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                .build()
                        val callback =
                            ToastCallback(
                                2,
                                vpnService,
                            )
                        NetworkWatcher(true, NotifyTask(cm, request, callback, 5), SuspendDispatcher(cm, 27, callback))
                    }
                watcher
            }
        }
}
