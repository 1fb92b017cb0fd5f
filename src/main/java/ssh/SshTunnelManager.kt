package ssh

import android.content.Context
import android.content.Intent
import app.launch.ServiceLauncher
import app.notification.VpnNotificationFactory
import app.tunnel.DnsttConfig
import com.taldalio.service.SshVpnService
import notification.DefaultNotificationLayout
import runtime.Threads
import vpn.notification.ForegroundNotificationController

/**
 * Drives the SSH VPN service: it keeps the profile, runs the session on a worker thread, and reconnects
 * when the connection drops.
 */
object SshTunnelManager {
    var service: SshVpnService? = null
    var config: DnsttConfig? = null
    var session: session.SessionManager? = null
    private var worker: Thread? = null

    val notification = lazy {
        ForegroundNotificationController({ service }, DefaultNotificationLayout, VpnNotificationFactory(SshVpnService::class.java))
    }

    /** Keeps the profile and starts the SSH VPN service with it. */
    fun start(context: Context, config: DnsttConfig) {
        this.config = config
        ServiceLauncher.start(context, Intent(context, SshVpnService::class.java))
    }

    /** Runs the session for the kept profile unless a run is under way; a failed run ends the service. */
    fun startConnection() {
        val host = service ?: return
        val profile = config ?: return
        if (worker?.isAlive == true) return
        worker = Threads.start("Ssh-Start", true) {
            runCatching { host.startSession(profile) }.onFailure {
                session?.stop()
                shutdown { host.stopSelf() }
            }
        }
    }

    /** Drops the SSH connection; its listener connects again. */
    fun stopConnection() {
        session?.tunnel?.connection?.close()
    }

    fun shutdown(onStopped: () -> Unit) {
        worker?.interrupt()
        worker = null
        onStopped()
    }
}
