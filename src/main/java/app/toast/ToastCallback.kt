package app.toast

import android.content.ComponentName
import android.content.Intent
import android.net.Network
import android.net.Uri
import android.net.VpnService
import android.provider.Settings

/**
 * Built with a [ToastHelper], it opens one system settings page from the helper's context:
 * 0 network, 1 the battery-optimization request for this app, 2 radio info, 3 VPN, 4 APN.
 * Built with a VPN service, it is the service's network callback: the network it is given
 * becomes the VPN's underlying network.
 */
class ToastCallback(
    val kind: Int,
    val target: Any?,
) : ConstraintCallback(), () -> Unit {
    constructor(helper: ToastHelper, kind: Int) : this(kind, helper)

    override fun invoke() {
        val context = (target as ToastHelper).context
        val intent =
            when (kind) {
                0 -> Intent(Settings.ACTION_WIRELESS_SETTINGS)
                1 -> Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                2 -> Intent().setComponent(ComponentName("com.android.phone", "com.android.phone.settings.RadioInfo"))
                3 -> Intent(Settings.ACTION_VPN_SETTINGS)
                else -> Intent(Settings.ACTION_APN_SETTINGS)
            }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onAvailable(network: Network) {
        (target as VpnService).setUnderlyingNetworks(arrayOf(network))
    }

    override fun onLost(network: Network) {
        (target as VpnService).setUnderlyingNetworks(null)
    }
}
