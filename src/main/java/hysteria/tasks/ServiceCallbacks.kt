package hysteria.tasks

import com.selnoza.service.HysteriaService
import app.state.ConnectionState
import functions.SuspendingFunction
import app.ipc.IpcSignal
import app.config2.MessageKeys
import app.config2.MessageTemplates
import signals.RuntimeSignals
import tun.AppBlocklist

/**
 * Callbacks of [HysteriaService]: state updates (0), IPC signals (1) and stop requests (2).
 */
class ServiceCallbacks(
    val service: HysteriaService,
    val kind: Int
) :
    SuspendingFunction {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val newState = value as ConnectionState
                service.vpnState = newState
            }
            1 -> {
                val signal = value as IpcSignal
                signal.send(service, "")
            }
            else -> {
                val packageName = value as String

                // When the connection condition fails, the tunnel restarts from lastConfig instead
                // of stopping, and packageName is unused on this path.
                if (!service.networkMonitor.value.checkCondition()) {
                    service.eventBus.dispatch(RuntimeSignals.RECONNECTING)
                    service.lastConfig?.let { cfg ->
                        service.publishStatus(cfg)
                        // lastConfig is read again after publishStatus, and nothing restarts if it
                        // is null by then.
                        service.lastConfig?.let { session ->
                            service.workerThread?.interrupt()
                            service.workerThread = null
                            service.runStopActions()
                            service.started = false
                            service.startTunnel(session)
                        }
                    }
                } else {
                    // Names on the blocklist get the blocked signal before stopping
                    if (AppBlocklist.packages.any { packageName.equals(it, ignoreCase = true) }) {
                        service.eventBus.dispatch(RuntimeSignals.BLOCKED)
                    }

                    // The stop reason is logged for every package, blocked or not, before the
                    // tunnel stops.
                    service.statusLog.log(
                        MessageTemplates.format(
                            MessageKeys.STOP_REASON,
                            packageName
                        ).value<String>()
                    )
                    service.stopTunnel()
                }
            }
        }
        return Unit
    }
}
