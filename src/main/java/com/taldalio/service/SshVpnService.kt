/*
 * Hosts SSH tunnel sessions as a VPN service that registers itself as SshTunnelManager's service
 * for as long as it exists. It holds a partial wake lock from creation until destruction.
 * startSession hands a config to SessionManager, logs any failure and throws it again. A Stop
 * action or a revoke stops the session and then shuts down the manager, with stopSelf passed in as
 * its callback; every other command goes to the manager's start or stop of the connection.
 */
package com.taldalio.service

import android.content.Intent
import android.net.VpnService
import android.os.PowerManager
import action.ServiceAction
import app.tunnel.DnsttConfig
import app.config2.Localizer
import app.config2.MessageKeys
import app.log.StatusLog
import session.SessionManager
import ssh.SshTunnelManager
import ssh.TunnelHost

class SshVpnService : VpnService(), TunnelHost {
    val statusLog = StatusLog()
    private var wakeLock: PowerManager.WakeLock? = null

    private val sessionManager = lazy {
        SessionManager(this)
    }

    /**
     * A false result becomes an IllegalStateException that the catch below also handles. For
     * example, a failed start logs the failure text twice and then an error line whose reason is
     * that same text.
     */
    override fun startSession(config: DnsttConfig) {
        val failedKey = MessageKeys.startFailed
        try {
            val ok = sessionManager.value.start(config)
            if (!ok) statusLog.run {
                val msg = Localizer.get(failedKey).getDisplayValue<String>()
                log(msg)
                throw IllegalStateException(msg)
            }
        } catch (e: Exception) { statusLog.run {
            val failureText = Localizer.get(failedKey).getDisplayValue<String>()
            log(failureText)
            val message: CharSequence = e.message ?: Localizer.get(failedKey).getDisplayValue<CharSequence>()
            val errorText = Localizer.format(MessageKeys.errorWithReason, message).getDisplayValue<String>()
            log(errorText)
            // Rethrown so the caller still sees the failure after it has been logged.
            throw e
        } }
    }

    override fun onCreate() {
        super.onCreate()

        // Android calls onCreate before onStartCommand, so the manager has this reference before
        // any command reaches it.
        SshTunnelManager.service = this
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Partial wake locks keep the CPU running when the screen is off; this one has no timeout
        // and is released only in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "QuataNix:tag")
        wakeLock?.acquire()
    }

    override fun onDestroy() {
        super.onDestroy()

        SshTunnelManager.notification.value.stopNotificationAsync(true)
        SshTunnelManager.service = null

        // The check on isHeld keeps the release from running when the lock was never held.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }

    override fun onRevoke() {
        // Android calls onRevoke when the VPN permission is withdrawn; the same steps as the Stop
        // action follow.
        sessionManager.value.stop()
        SshTunnelManager.shutdown { stopSelf() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ServiceAction.parse(intent?.action) == ServiceAction.Stop) {
            sessionManager.value.stop()
            SshTunnelManager.shutdown { stopSelf() }
            return START_NOT_STICKY
        }
        if (ServiceAction.parse(intent?.action) == ServiceAction.Restart) {
            SshTunnelManager.stopConnection(); return START_STICKY
        }
        // Any other action, a null intent from a sticky restart included, starts the connection.
        SshTunnelManager.startConnection(); return START_STICKY
    }
}
