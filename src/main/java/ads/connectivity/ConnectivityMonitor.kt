package ads.connectivity

import android.content.Context
import app.ipc.IpcSignal
import app.log.LogStore
import app.task2.CoreTask
import java.util.function.Supplier

/**
 * The ping service of a connected VPN: [pingEnabled] tells whether it is on, [pingUrl] gives the
 * ping URL setting.
 */
class ConnectivityMonitor(val logStore: LogStore, val pingEnabled: CoreTask, val pingUrl: CoreTask) : ProbeSettings {
    override val urlProvider = Supplier { pingUrl() as String? ?: "" }

    /** With the ping service on, probes the ping URL; the latency in ms (-1 on failure) goes out as PingResult. */
    fun start(context: Context) {
        if (pingEnabled() as Boolean) {
            ConnectivityProbe(this, { IpcSignal.PingResult.send(context, it.toString()) }, 0).execute()
        }
    }
}
