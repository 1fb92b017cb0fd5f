/*
 * Drives one SSH tunnel for a VPN service. It builds the connection from the config's host and
 * port, attaches a state listener, and runs a retry loop that waits for the network, backs off
 * between attempts and reports progress through a signal dispatcher. connectWithRetry loops until
 * an attempt succeeds, state becomes STOPPED, a wait is cut short or the attempt is interrupted.
 * The VpnCallback objects it creates handle delay logging and closing on error, while the
 * connection's monitor guards both the listener lists and closing.
 */
package app.vpn

import backoff.BackoffPolicy
import com.taldalio.service.SshVpnService
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.connection.DispatchFunction
import app.coroutine.SessionHandle
import db.ConnectionFactory
import app.ipc.IpcSignal
import java.io.InterruptedIOException
import java.util.Vector
import kotlin.reflect.KClass
import app.log.LogStore
import app.condition.ConditionSource
import retry.RetryStrategy
import app.signal.PollingWaiter
import app.signal.RetryDecision
import app.signal.SignalDispatcher
import signal.SignalKind
import state.DelayWaiter
import state.StateListener
import state.VpnState
import app.tunnel.DnsttConfig
import trilead.SshConnection
import vpn4.VpnHost

class VpnTunnel(
    service: SshVpnService,
    logger: LogStore,
    config: DnsttConfig,
) {
    val service: VpnHost = service
    val logger: LogStore = logger
    val config: DnsttConfig = config
    val connection: SshConnection = SshConnection(config.serverPort, config.serverHost)
    val factory: ConnectionFactory = config.connectionFactory()
    val backoff: BackoffPolicy = BackoffPolicy(RetryStrategy())
    val networkMonitor: PollingWaiter = ConditionSource.forService(service)

    /**
     * Built with a kind-0 VpnCallback, which sends IpcSignal values to the service, and a lambda
     * that writes string values to the log.
     */
    val eventSink: SignalDispatcher =
        SignalDispatcher(
            null,
            VpnCallback(this, 0)::invoke,
            { logger.log(it as String?) },
        )

    /**
     * connectWithRetry returns false at once while state is STOPPED, so state must move off
     * STOPPED before that call.
     */
    var state: VpnState = VpnState.STOPPED
    var sessionHandle: SessionHandle? = null
    var reconnectAction: DispatchFunction? = null

    init {
        val listener = StateListener(this)
        // Register the listener and hand a copy of the list to the active transport and session
        synchronized(connection) {
            connection.connectionMonitors.addElement(listener)
            val transport = connection.transport
            if (transport != null) {
                // Each holder gets its own clone, so elements added to the connection's list later
                // do not appear in a copy a transport or session already holds.
                val listeners = connection.connectionMonitors
                synchronized(transport) {
                    @Suppress("UNCHECKED_CAST")
                    transport.connectionMonitors = listeners.clone() as Vector<Any?>
                }
            }
            val session = connection.session
            if (session != null) {
                @Suppress("UNCHECKED_CAST")
                session.connectionMonitors = connection.connectionMonitors.clone() as Vector<Any?>
            }
        }
    }

    fun logError(error: Throwable) {
        val resolved = MessageTemplates.format(MessageKeys.connectionError, error.message)
        val type: KClass<*> = String::class
        val message: String
        if (type == String::class) {
            message = resolved.text
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        } else {
            if (type != CharSequence::class) {
                throw IllegalStateException("Type ${String::class} not supported")
            }
            val sequence = resolved.asCharSequence()
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            message = sequence as String
        }
        logger.log(message)
    }

    fun connectWithRetry(): Boolean {
        val waitLogger = VpnCallback(this, 1)
        val closeAction: () -> Unit = connection::close
        val closeWithError = VpnCallback(this, 2)
        val connectAction: () -> Any? = DispatchFunction(0, this, VpnTunnel::class.java, "connectToProxy", "connectToProxy()V", 0, 0, 19)

        var failedAttempts = 0

        while (true) {
            if (state == VpnState.STOPPED) {
                return false
            }

            // networkReady stays false if state turns STOPPED or the sleeper gives up during the
            // wait; either case closes the connection and returns false.
            var networkReady = true
            if (!networkMonitor.checkCondition()) {
                eventSink.dispatch(SignalKind.WAITING_FOR_NETWORK)
                networkReady = false
                while (state != VpnState.STOPPED) {
                    if (networkMonitor.checkCondition()) {
                        networkReady = true
                        break
                    }
                    if (!(networkMonitor.sleeper.invoke(1000L) as Boolean)) {
                        break
                    }
                }
            }
            if (!networkReady) {
                closeAction()
                return false
            }

            if (failedAttempts < 0) {
                failedAttempts = 0
            }
            // After three failures the count starts over and airplane mode is toggled
            val decision = if (3 <= failedAttempts) {
                RetryDecision(0, 2000L, true)
            } else {
                // Trace: counts 0, 1, 2 and 3 give delays of 0, 2000, 2000 and 2000 ms. At 3 the
                // toggle fires, and the next failure sets the count to 1, so from then on the
                // toggle repeats every third failure.
                RetryDecision(failedAttempts, if (failedAttempts <= 0) 0L else 2000L, false)
            }
            if (decision.shouldTriggerRecoveryAction) {
                IpcSignal.AirplaneModeToggle.send(service as SshVpnService, "")
            }
            if (decision.delayMillis > 0) {
                // The delay message is logged only when the decision's count is positive, so the
                // 2000 ms wait that follows a toggle is not logged.
                if (decision.nextFailureCount > 0) {
                    waitLogger(decision.delayMillis)
                }
                if (!((backoff.waitDelay as DelayWaiter).invoke(decision.delayMillis) as Boolean)) {
                    closeAction()
                    return false
                }
            }

            eventSink.dispatch(SignalKind.CONNECTING)
            // Calling connectAction makes one attempt; the loop treats a normal return as success
            // and anything thrown as failure.
            val error = runCatching { connectAction() }.exceptionOrNull()
            if (error == null) {
                return true
            }
            // An interrupt leaves the loop without closeWithError, so that error is not logged and
            // the connection is closed only by the close call after the loop.
            if (error is InterruptedIOException || error is InterruptedException) {
                break
            }
            closeWithError(error)
            // Counting from the decision rather than from the old value is what restarts the count
            // after a toggle.
            failedAttempts = decision.nextFailureCount + 1
        }

        closeAction()
        return false
    }
}
