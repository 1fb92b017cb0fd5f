/*
 * Runs one of many bound no-argument actions, picked by the integer switchId given at
 * construction, against the receiver bound into the RawFunctionReference base. Most branches are
 * short actions: posting UI events, starting or stopping tunnels, cores and services, or reading a
 * status value. Branch 4 runs the post-connect sequence: state events, session sync, the heartbeat
 * schedule, device registration, then sound and ads. Branch 19 races candidate sockets and opens
 * an SSH transport over the winning one. Branch 25 builds further DispatchFunction instances, so
 * branches are invoked from inside each other.
 */
package app.connection

import app.common.HeartbeatTask
import app.device.DeviceRegistrationTask
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.signal.SharedUtils
import app.data.ConfigRefresher
import app.config.PreferenceStore
import app.dispatch4.MainThread
import app.executor.ExecutorHolder
import app.filter.ConnectionFilter
import app.log.Logger
import app.logging.ErrorReporter
import trilead.SshConnection
import trilead.SshTransport
import vpn.notification.StopForegroundTask
import app.proxy.SocketCallback
import app.executor.DaemonThreadFactory
import tun.HysteriaTunnel
import app.ssh.HostVerifier
import app.state.ConnectionState
import app.task2.ConnectLock
import app.task2.CoreTask
import app.tasks.SessionTask
import app.telemetry.ClosableSession
import tun.Tun2SocksController
import app.viewmodel.MainViewModel
import app.viewmodel2.AuthFailedEvent
import app.viewmodel2.SetVpnState
import app.viewmodel2.DashboardAction
import app.viewmodel2.PostEventAction
import app.viewmodel2.PostConnectEvent
import app.viewmodel2.SessionConnectedEvent
import app.viewmodel2.VpnAction
import app.viewmodel2.VpnSessionController
import app.vpn.VpnTunnel
import app.vpn2.XrayCoreManager
import app.vpn3.TunnelManager
import app.vpn3.NetworkWatcher
import app.vpn4.NoOpAction
import app.vpn4.VpnServiceController
import runtime.RawFunctionReference
import com.quatanix.pro1234567.R
import com.taldalio.service.SshVpnService
import com.alrevex.service.XrayVpnService
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Vector
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel

/**
 * Bound function reference whose target is selected by [switchId].
 */
class DispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extraFlags: Int,
    @JvmField val switchId: Int
) : RawFunctionReference(arity, receiver, owner, name, signature, flags, extraFlags), () -> Any? {

    /**
     * Binds the given service and switchId 20, so invoke on this instance calls the service's
     * stopSelf.
     */
    constructor(service: SshVpnService) : this(0, service, SshVpnService::class.java, "stopSelf", "stopSelf()V", 0, 0, 20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts boundReceiver to the type its switchId expects, so a mismatched receiver throws
        // ClassCastException. Branches 16 and 24 and the else branch all stop a
        // Tun2SocksController.
        return when (this@DispatchFunction.switchId) {
            // Posts ShowAdsRewarded onto the events stream through MainThread rather than
            // dispatching it on the calling thread.
            0 -> {
                val viewModel = boundReceiver as MainViewModel
                val dispatcher = viewModel.uiCommands
                val action = DashboardAction.ShowAdsRewarded
                val actions = dispatcher.events
                MainThread.post(PostEventAction(actions, action, 0))
                Unit
            }

            1 -> {
                val viewModel = boundReceiver as MainViewModel
                // Any job still pending on the view model is cancelled before the voice-input
                // dialog action is dispatched.
                viewModel.pendingJob?.cancel()
                viewModel.uiCommands.dispatch(VpnAction.OpenVoiceInputSettingsDialog)
                Unit
            }

            2 -> (boundReceiver as ConfigRefresher).refresh()
            3 -> {
                // The cast only checks the receiver's type; snapshot is then called on
                // MessageTemplates itself, and its result is what invoke returns.
                boundReceiver as MessageTemplates
                MessageTemplates.snapshot()
            }

            4 -> {
                // The Connected state and event are dispatched first, so the UI updates before the
                // session, heartbeat and registration work is queued.
                val vpnSessionController = boundReceiver as VpnSessionController
                val events = vpnSessionController.events
                events.dispatch(SessionConnectedEvent)
                events.dispatch(SetVpnState(ConnectionState.Connected))
                val reporter = vpnSessionController.appDependencies
                // Defaults to an empty string when nothing is saved, so on a first connect any
                // resolved username, even "unknown", differs and SessionTask is queued.
                val savedUsername = reporter.mmkv.getString("CURRENT_USERNAME_SAVE_IN_SERVER", "")
                val credentials = PreferenceStore(reporter.mmkv).load()
                // First non-blank candidate wins
                val username = listOf(
                    credentials.username,
                    credentials.uuid
                ).firstOrNull { it != null && !it.isBlank() } ?: "unknown"
                // If credentials.username is blank and the uuid is "bob", username is "bob". If
                // every candidate is null or blank, it becomes "unknown". SessionTask
                // runs only when this differs from the saved value.
                if (savedUsername != username) {
                    ExecutorHolder.execute(SessionTask(reporter, 19, username))
                }
                // lastSeenEnabled returns an untyped value, so the cast throws if it is not a
                // Boolean; the same holds for soundEnabled and adsEnabled below.
                if (reporter.lastSeenEnabled() as Boolean) {
                    val heartbeat = reporter.lastSeenHeartbeat
                    val future = heartbeat.pendingTask
                    // A new heartbeat is scheduled only when none exists or the previous one has
                    // finished, so repeated connect events do not stack schedules.
                    if (future == null || future.isDone) {
                        var scheduler = heartbeat.scheduler
                        // The scheduler is created on first use and kept on heartbeat for later
                        // schedules; disconnect shuts it down, so a later connect makes a new one.
                        if (scheduler == null || scheduler.isShutdown) {
                            scheduler = Executors.newSingleThreadScheduledExecutor(DaemonThreadFactory(0))
                            heartbeat.scheduler = scheduler
                        }
                        // The first heartbeat runs at once, then again 300000 ms (five minutes)
                        // after each run ends, since scheduleWithFixedDelay measures from
                        // completion.
                        heartbeat.pendingTask = scheduler.scheduleWithFixedDelay(
                            HeartbeatTask(1, heartbeat), 0L, 300000L, TimeUnit.MILLISECONDS
                        )
                    }
                }
                // DeviceRegistrationTask(2) is queued on every connect until HAS_SAVED_DEVICE is true.
                if (!reporter.mmkv.getBoolean("HAS_SAVED_DEVICE", false)) {
                    ExecutorHolder.execute(DeviceRegistrationTask(2, reporter))
                }
                if (vpnSessionController.soundEnabled() as Boolean) {
                    vpnSessionController.dialogEvents.dispatch(R.raw.connected)
                }
                if (vpnSessionController.adsEnabled() as Boolean) {
                    events.dispatch(PostConnectEvent)
                }
                Unit
            }

            5, 6 -> {
                // Switch ids 5 and 6 both call the same static disconnect with the bound
                // controller.
                VpnSessionController.disconnect(boundReceiver as VpnSessionController)
                Unit
            }

            7 -> {
                val vpnSessionController = boundReceiver as VpnSessionController
                val events = vpnSessionController.events
                // The AuthFailed state is set before AuthFailedEvent is dispatched, and the error
                // sound plays only when sound is enabled.
                events.dispatch(SetVpnState(ConnectionState.AuthFailed))
                events.dispatch(AuthFailedEvent)
                if (vpnSessionController.soundEnabled() as Boolean) {
                    vpnSessionController.dialogEvents.dispatch(R.raw.auth_error)
                }
                Unit
            }

            8 -> {
                val xrayState = boundReceiver as app.vpn2.TunnelState
                // The state is read under the receiver's own monitor, and that value is the result
                // of invoke.
                synchronized(xrayState) {
                    xrayState.connectionState
                }
            }

            9 -> (boundReceiver as XrayCoreManager).startCore()
            10 -> (boundReceiver as XrayVpnService).stopTunnel()
            11 -> (boundReceiver as XrayVpnService).startTunnel()
            12 -> {
                val service = boundReceiver as XrayVpnService
                // Same call as branch 10, but this branch returns Unit instead of whatever
                // stopTunnel returns.
                service.stopTunnel()
                Unit
            }

            13 -> {
                boundReceiver as XrayCoreManager
                XrayCoreManager.stopCore()
                Unit
            }

            14 -> {
                val watcher = boundReceiver as NetworkWatcher
                val onStop = watcher.unregister
                // The unregister callback runs only while the watcher is enabled, and anything it
                // throws is passed to ErrorReporter instead of reaching the caller.
                if (watcher.enabled) {
                    try {
                        onStop()
                    } catch (e: Throwable) {
                        ErrorReporter.report(e)
                    }
                }
                Unit
            }

            15 -> (boundReceiver as TunnelManager).stop()
            16 -> (boundReceiver as Tun2SocksController).stop()
            17 -> {
                val controller = boundReceiver as ClosableSession
                // Teardown order: the coroutine scope is cancelled first, then release runs, and
                // the connection manager's channel is closed last.
                controller.coroutineScope.cancel()
                controller.release()
                controller.connectionManager.channel.close()
                Unit
            }

            18 -> {
                val connection = boundReceiver as SshConnection
                synchronized(connection) {
                    // closeWith runs while holding the connection's monitor, with a fixed message
                    // naming the user request as the cause.
                    connection.closeWith(Throwable("Closed due to user request."))
                }
                Unit
            }

            19 -> {
                // Branch 19 connects in two phases: a race among filtered candidate sockets, then
                // SSH transport setup over the socket that won.
                val tunnel = boundReceiver as VpnTunnel
                val factory = tunnel.factory
                val socketTracker = factory.socketTracker
                val holder = factory.stateHolder
                // Net effect is that the shared flag ends up false whatever it held before.
                if ((holder.value as AtomicBoolean).get()) {
                    (holder.value as AtomicBoolean).set(false)
                }
                val candidates = factory.candidates
                    .filter(ConnectionFilter(1, factory))
                    .toList()
                val count = candidates.size
                if (factory.debugLog != null) {
                    // padStart(2) left-pads the count, so 5 becomes " 5" while 12 stays "12".
                    val template = MessageTemplates.format(MessageKeys.serverCount, count.toString().padStart(2))
                    val message: String = when (String::class) {
                        String::class -> template.text as String
                        CharSequence::class -> template.asCharSequence() as String
                        else -> throw IllegalStateException("Type ${String::class} not supported")
                    }
                    Logger.d(message)
                }
                val executor = factory.executor
                // invokeAny returns the result of the first candidate to finish without throwing
                // and cancels the rest; if every candidate fails it throws, and the code below
                // does not run.
                val socket = executor.invokeAny(candidates)!!
                // The winning socket is removed from the tracker first, so closeAll closes only
                // the losing sockets and leaves the one in use open.
                socketTracker.openSockets.remove(socket)
                socketTracker.closeAll()
                val connection = tunnel.connection
                val socketCallback = SocketCallback(24, socket)
                synchronized(connection) {
                    // proxyData is set under the connection's lock and is later passed to
                    // transport.initialize, which is how the winning socket reaches the transport.
                    connection.proxyData = socketCallback
                }
                val verifier = HostVerifier(14, tunnel)
                // A second connect on the same object throws while connection.transport is set. connection.transport is
                // assigned only after this check.
                if (connection.transport != null) throw IOException("Connection to " + connection.hostname + " is already in connected state!")
                val connectLock = ConnectLock(24)
                val transportManager = SshTransport(connection.hostname, connection.port)
                connection.transport = transportManager
                val monitors = connection.connectionMonitors
                synchronized(transportManager) {
                    // The monitor list is cloned under the lock on transportManager, so later changes to
                    // connection.connectionMonitors do not reach this connection.
                    transportManager.connectionMonitors = (monitors.clone() as Vector<*>)
                }
                try {
                    try {
                        val transport = connection.transport
                        // A SecureRandom is created lazily and kept on the connection; SHA1PRNG is
                        // tried first, with the platform default as fallback when that algorithm
                        // is unavailable.
                        if (connection.secureRandom == null) {
                            connection.secureRandom = try {
                                SecureRandom.getInstance("SHA1PRNG")
                            } catch (e: NoSuchAlgorithmException) {
                                SecureRandom()
                            }
                        }
                        transport.initialize(
                            connection.cryptoWishList, verifier, connection.dhGexParameters, connection.secureRandom, connection.proxyData
                        )
                    } catch (timeoutException: SocketTimeoutException) {
                        // The timeout is rewrapped with a clearer message that keeps the original
                        // as its cause; the outer catch then rethrows it through its first branch.
                        throw SocketTimeoutException("The connect() operation on the socket timed out.").initCause(
                            timeoutException
                        ) as SocketTimeoutException
                    }
                    connection.transport.setTcpNoDelay(false)
                    connection.transport.getConnectionInfo(1)
                } catch (e: Throwable) {
                    when (e) {
                        is SocketTimeoutException -> {
                            // Timeouts are rethrown without connection.closeWith being called.
                            throw e
                        }
                        is IOException -> {
                            // SocketTimeoutException is itself an InterruptedIOException, so it
                            // has to stay in the earlier branch to skip connection.closeWith. Other
                            // IOExceptions go to connection.closeWith first. InterruptedIOException is
                            // rethrown as is, and the rest are wrapped with connection.hostname and connection.port.
                            connection.closeWith(Throwable("There was a problem during connect.", e))
                            synchronized(connectLock) {}
                            if (e is InterruptedIOException) {
                                throw e
                            }
                            else {
                                throw IOException(
                                    "There was a problem while connecting to " + connection.hostname + ":" + connection.port, e
                                )
                            }
                        }
                        else -> {
                            // Throwables that are not IOExceptions propagate unchanged and do not
                            // call connection.closeWith.
                            throw e
                        }
                    }
                }
                Unit
            }

            20 -> (boundReceiver as SshVpnService).stopSelf()
            21 -> {
                boundReceiver as VpnServiceController
                // Only a type check on the receiver; the status is read from VpnServiceController
                // itself and returned.
                VpnServiceController.status
            }

            22 -> {
                boundReceiver as VpnServiceController
                VpnServiceController.stop()
                Unit
            }

            23 -> (boundReceiver as VpnServiceController).start()
            24 -> (boundReceiver as Tun2SocksController).stop()
            25 -> {
                val tunnel = boundReceiver as HysteriaTunnel
                // Each teardown step runs in its own try, so a failure stopping tun2socks does not
                // keep the tun descriptor from being closed.
                arrayOf<() -> Any?>(
                    DispatchFunction(0, tunnel.tun2Socks, Tun2SocksController::class.java, "stop", "stop()V", 0, 0, 26),
                    NoOpAction(3),
                    {
                        tunnel.tunDescriptor?.close()
                    }
                ).forEach { step ->
                    try {
                        step()
                    } catch (e: Throwable) {
                        ErrorReporter.report(e)
                    }
                }
                // Both fields are cleared after all steps, even if a step threw and was reported.
                tunnel.session = null
                tunnel.tunDescriptor = null
                Unit
            }

            else -> (boundReceiver as Tun2SocksController).stop()
        }
    }
}
