/*
 * Runs the HysteriaService connection lifecycle as steps chosen by step. Step 2 runs on the main
 * thread, checks that the service is still started on this session, starts the tunnel and hands
 * step 0 and a ServiceCallbacks stop handler to startHysteria. Step 0 wires the tun file
 * descriptor into tun2socks and refreshes the notification, reporting any missing piece or
 * exception as an error. Step 1 waits on the network condition and, once it holds, posts step 2 to
 * the main thread.
 */
package hysteria.tasks

import com.bumptech.glide.AppHelpers
import com.selnoza.service.HysteriaService
import app.state.ConnectionState
import app.config2.MessageKeys
import app.config2.MessageTemplates
import vpn.notification.StateLabels
import retry.RetryCondition
import app.signal.RuntimeSignal
import signals.RuntimeSignals
import app.dispatch4.MainThread
import hysteria.HysteriaConfig

/**
 * Lifecycle steps of [HysteriaService]: starting the tun device (0),
 * waiting to reconnect (1) and connecting (2).
 */
class ServiceLifecycleTask(
    val service: HysteriaService,
    val session: HysteriaConfig,
    val step: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (step) {
            0 -> {
                try {
                    service.eventBus.dispatch(RuntimeSignals.STARTING)
                    val controller = service.tunnel.value
                    val context = controller.context
                    val tunConfig = controller.session
                    // Session, descriptor and fileDescriptor must all be non-null; if any is null,
                    // the code falls through to report a setup failure.
                    if (tunConfig != null) {
                        val descriptor = controller.tunDescriptor
                        if (descriptor != null) {
                            val fileDescriptor = descriptor.fileDescriptor
                            if (fileDescriptor != null) {
                                val options = tunConfig.proxy
                                if (options != null) {
                                    AppHelpers.setProxyEndpoint(context, options.endpoint)
                                }
                                controller.tun2Socks.start(context, fileDescriptor, tunConfig.tun2SocksConfig)
                                // On success the notification shows the session name and the label
                                // for the current vpnState, and the method returns before the
                                // error report below.
                                service.notification.value.updateStateAsync(
                                    session.name,
                                    StateLabels.labelFor(service.vpnState),
                                    service.vpnState
                                )
                                return Unit
                            }
                        }
                    }
                    val error = IllegalStateException(
                        MessageTemplates.get(MessageKeys.TUN_SETUP_FAILED).value<String>()
                    )
                    service.reportError(error, MessageTemplates.get(MessageKeys.TUN_START_FAILED).value<String>())
                } catch (e: Exception) {
                    // Exceptions, including those from tun2Socks.start, go to the same
                    // start-failed report.
                    service.reportError(e, MessageTemplates.get(MessageKeys.TUN_START_FAILED).value<String>())
                }
            }
            1 -> {
                val executionThread = Thread.currentThread()
                val networkMonitor = service.networkMonitor.value
                // It is invoked once per loop pass, and a false result ends the wait without a
                // restart.
                val retryAction: Function0<Any> = RetryCondition(service, session, executionThread, 7)
                var restart = false
                if (!networkMonitor.checkCondition()) {
                    service.eventBus.dispatch(RuntimeSignals.RECONNECTING)
                    service.publishStatus(session)

                    // Keeps waiting while retrying is allowed; restarts once the condition holds again
                    do {
                        if (!(retryAction.invoke() as Boolean)) break
                        if (networkMonitor.checkCondition()) {
                            restart = true
                            break
                        }
                    } while (networkMonitor.sleeper.invoke(1000L) as Boolean)
                } else {
                    // The network is already fine, so the restart happens straight away without
                    // publishing reconnect status.
                    restart = true
                }

                // The field is cleared only if it still holds this thread, so a worker installed
                // later by another restart is kept.
                if (service.workerThread == executionThread) {
                    service.workerThread = null
                }
                if (restart) {
                    // Step 2 is posted to the main thread rather than run here.
                    MainThread.runOnMainThread(ServiceLifecycleTask(service, session, 2))
                }
            }
            else -> {
                // A stale task whose session is no longer lastConfig (compared by identity), or
                // one arriving after started was cleared, does nothing.
                if (service.started && service.lastConfig === session) {
                    service.vpnState = ConnectionState.Connecting
                    try {
                        // A false result from start is reported as a connect failure and no
                        // tunnel start is scheduled.
                        if (!service.tunnel.value.start(session)) {
                            val error = IllegalStateException(
                                MessageTemplates.get(MessageKeys.TUN_SETUP_FAILED).value<String>()
                            )
                            service.reportError(error, MessageTemplates.get(MessageKeys.CONNECT_FAILED).value<String>())
                        } else {
                            val bus = service.eventBus
                            val connecting = RuntimeSignals.CONNECTING
                            val text = MessageTemplates.get(MessageKeys.CONNECTING_STATUS).value<String>()
                            bus.dispatch(RuntimeSignal.withLogMessage(connecting, text))
                            // Step 0 starts the tun side and kind 2 ServiceCallbacks handles stop
                            // requests; publishStatus follows the start call.
                            AppHelpers.startHysteria(service, session, ServiceLifecycleTask(service, session, 0), ServiceCallbacks(service, 2))
                            service.publishStatus(session)
                        }
                    } catch (e: Exception) {
                        // Exceptions from start or startHysteria are reported under the
                        // connect-failed message.
                        service.reportError(e, MessageTemplates.get(MessageKeys.CONNECT_FAILED).value<String>())
                    }
                }
            }
        }
        return Unit
    }
}
