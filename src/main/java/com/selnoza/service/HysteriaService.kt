/*
 * Runs a Hysteria VPN tunnel from a profile passed in the start intent. onStartCommand handles a
 * Stop action, a Restart that reuses lastConfig, or a profile that is checked and turned into a
 * HysteriaConfig. startTunnel records that config, sends Starting, posts the notification and runs
 * a ServiceLifecycleTask on a new thread. stopTunnel interrupts that thread, runs the stop
 * actions, drops the IPC client, sends Stopped and stops the service. The flags started and
 * workerThread together decide whether a stop has any work to do.
 */
package com.selnoza.service

import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import com.bumptech.glide.AppHelpers
import control.IpcClient
import action.ServiceAction
import engine.HysteriaCore
import extras.IntentExtras
import app.notification.VpnNotificationFactory
import hysteria.HysteriaConfig
import app.config2.Localizer
import app.config2.MessageKeys
import app.log.StatusLog
import vpn.notification.ForegroundNotificationController
import vpn.notification.StateLabels
import notification.DefaultNotificationLayout
import signal.ServiceEvent
import app.signal.SharedUtils
import app.signal.SignalDispatcher
import app.state.ConnectionState
import validation.InvalidFieldException
import hysteria.tasks.ServiceCallbacks
import hysteria.tasks.ServiceLifecycleTask
import app.condition.ConditionSource
import runtime.Threads
import tun.HysteriaTunnel

class HysteriaService : VpnService() {

    private var ipcClient: IpcClient? = null
    /**
     * Holds the thread that runs the lifecycle task; each start replaces it.
     */
    var workerThread: Thread? = null
    val statusLog = StatusLog()
    private val notificationActions = VpnNotificationFactory(HysteriaService::class.java)

    /**
     * publishStatus reads it to choose the notification label.
     */
    var vpnState: ConnectionState = ConnectionState.Disconnected
    /**
     * Set by startTunnel and cleared after the stop actions; when it is false and there is no
     * worker, stopTunnel does nothing more.
     */
    var started = false
    /**
     * Kept for Restart and for IPC status requests, and cleared at the end of stopTunnel.
     */
    var lastConfig: HysteriaConfig? = null

    /**
     * Created lazily, but onDestroy reads value, so the controller is built at destroy even if it
     * was never used before.
     */
    val notification = lazy {
        ForegroundNotificationController({ this }, DefaultNotificationLayout, notificationActions)
    }
    val tunnel = lazy { HysteriaTunnel(this, statusLog) }
    val networkMonitor = lazy { ConditionSource.forService(this) }
    /**
     * Two ServiceCallbacks with indices 0 and 1, plus a third handler that writes its argument to
     * statusLog as a string.
     */
    val eventBus by lazy { SignalDispatcher(ServiceCallbacks(this, 0)::invoke, ServiceCallbacks(this, 1)::invoke, { statusLog.log(it as String?) }) }

    /**
     * Posts the config name together with the label and state for the current vpnState, without
     * waiting for the update.
     */
    fun publishStatus(config: HysteriaConfig) {
        notification.value.let {
            it.updateStateAsync(
                config.name, StateLabels.labelFor(vpnState), vpnState
            )
        }
    }

    // Every stop action runs, even when an earlier one fails.
    fun runStopActions() {
        // tunnel.value is read when the array is built, so the tunnel object is created here if it
        // did not exist yet.
        arrayOf<() -> Unit>(
            tunnel.value::stop,
            { HysteriaCore.stop() }
        ).forEach { action ->
            runCatching { action() }
        }
    }

    fun startTunnel(config: HysteriaConfig) {
        started = true
        lastConfig = config
        eventBus.dispatch(ServiceEvent.Starting)
        publishStatus(config)

        // The new worker starts before the old one is interrupted, so calling startTunnel twice
        // leaves only the second thread referenced.
        val thread = Threads.start(
            "Hysteria-Start", true
        ) {
            ServiceLifecycleTask(this, config, 1).invoke()
        }
        workerThread?.interrupt()
        workerThread = thread
    }

    fun stopTunnel() {
        // Checked before the field is cleared; for example, onDestroy after a Stop command finds
        // started false and no worker, and returns here without a second stopSelf.
        val wasRunning = workerThread != null
        workerThread?.interrupt()
        workerThread = null
        if (!started && !wasRunning) return

        eventBus.dispatch(ServiceEvent.Stopping)
        runStopActions()
        started = false

        // ipcClient is created only in onCreate, so after a stop it stays null until the
        // service is created again.
        ipcClient?.subscription?.cancel()
        ipcClient?.subscription = null
        ipcClient = null

        // Sent only after the stop actions and the IPC teardown have finished.
        eventBus.dispatch(ServiceEvent.Stopped)
        lastConfig = null
        stopSelf()
    }

    fun reportError(e: Exception, fallback: String) {
        // The exception message is used as the reason, and fallback stands in when the message is
        // null.
        val errorText = Localizer.format(
            MessageKeys.errorWithReason,
            e.message ?: fallback
        ).getDisplayValue<String>()
        statusLog.error(errorText)
        stopTunnel()
    }

    override fun onCreate() {
        super.onCreate()

        // The first lambda stops the tunnel; the second republishes the notification only while a
        // config is active.
        ipcClient = IpcClient(
            { stopTunnel() },
            { lastConfig?.let(::publishStatus) }
        )
        ipcClient!!.register(this)
    }

    override fun onDestroy() {
        stopTunnel()
        // stopTunnel returns early when nothing was started; the subscription from onCreate ends here too.
        ipcClient?.subscription?.cancel()
        notification.value.stopNotificationAsync(false)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ServiceAction.parse(intent?.action) == ServiceAction.Stop) {
            stopTunnel()
            // NOT_STICKY stops the system from recreating the service after an explicit stop.
            return START_NOT_STICKY
        }

        if (ServiceAction.parse(intent?.action) == ServiceAction.Restart) {
            // With no earlier config, a restart does nothing but keep the service sticky.
            val cfg = lastConfig ?: return START_STICKY
            // Unlike stopTunnel, this sends no Stopping or Stopped events, keeps the IPC client
            // and does not stop the service; clearing started lets startTunnel begin again.
            workerThread?.interrupt(); workerThread = null
            runStopActions()
            started = false
            startTunnel(cfg)
            return START_STICKY
        }

        // A null intent, as when the system recreates a sticky service, also lands here, so
        // nothing starts and the service becomes not sticky.
        val extras = intent?.let { IntentExtras.readProfile(it) } ?: return START_NOT_STICKY
        try {
            val serverHost = AppHelpers.required(extras.serverHost, "serverHost")
            val password = AppHelpers.required(extras.password, "password")
            // The port must parse as an integer in 1..65535. For example "443" passes, while "0" or
            // "70000" is refused like a missing field: logged, and the service stops.
            val hyPort = AppHelpers.required(extras.hyPort, "hyPort").toIntOrNull()
                ?: throw InvalidFieldException("Invalid hyPort")
            if (hyPort !in 1..65535) throw InvalidFieldException("Invalid hyPort")

            startTunnel(
                HysteriaConfig(
                    name = AppHelpers.required(extras.name, "name"),
                    server = "$serverHost:$hyPort",
                    pass = password,
                    sni = AppHelpers.blankToNull(extras.sni) ?: "",
                    insecure = AppHelpers.blankToNull(extras.insecure) ?: "",
                    up = extras.up, down = extras.down, obfs = extras.obfs,

                    obfsPass = extras.obfsPass, bl = extras.bl
                )
            )
        } catch (e: IllegalArgumentException) {
            reportError(e, "Invalid profile")
            // Needed because stopTunnel returns early when nothing had started, so in that case it
            // does not stop the service itself.
            stopSelf()
            return START_NOT_STICKY
        }
        return START_STICKY
    }
}
