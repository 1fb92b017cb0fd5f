package app.toast

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens one system settings page from the helper's context: 0 network, 1 the battery-optimization
 * request for this app, 2 radio info, 3 VPN, 4 APN.
 */
class ToastCallback(
    val helper: ToastHelper,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val context = helper.context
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
}
