package app.toast

import android.content.Context
import android.content.Intent

/**
 * Connects and disconnects the VPN for the activity: the permission request, the start and stop
 * of the current config's VPN service, and the VPN settings dialog when permission is refused.
 */
class VpnController(
    val context: Context,
    val vpnPrepareLauncher: Any?,
    val status: Any?,
    currentConfig: () -> Any?,
    launchVpnPermission: (Intent) -> Unit,
    openVpnSettingsDialog: () -> Unit,
    startVpnService: () -> Any?,
    stopVpnService: () -> Any?,
    onHideKeyboard: () -> Unit,
    onHandleException: (Throwable) -> Unit,
) {
    private val config = currentConfig
    private val requestPermission = launchVpnPermission
    private val settingsDialog = openVpnSettingsDialog
    private val startService = startVpnService
    private val stopService = stopVpnService
    private val hideKeyboard = onHideKeyboard
    private val handleException = onHandleException

    fun launchVpnPermission(intent: Intent) = requestPermission(intent)

    fun openVpnSettingsDialog() = settingsDialog()

    /** Starts the VPN service of the selected config; without a selected config nothing starts. */
    fun startTunnel() {
        hideKeyboard()
        if (config() == null) {
            handleException(IllegalStateException("No config selected"))
            return
        }
        runCatching { startService() }.onFailure(handleException)
    }

    fun stopVpnService() {
        runCatching { stopService() }.onFailure(handleException)
    }
}
