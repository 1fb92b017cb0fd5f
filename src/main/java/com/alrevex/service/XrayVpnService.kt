/*
 * Runs the Xray-backed VPN as an Android VpnService. onStartCommand handles stop and restart
 * actions; otherwise it parses the intent's config, applies it through XrayCoreManager, and
 * launches a background "Xray-Start" thread running CoreTask(14). That thread starts the core and
 * then calls startTunnel or stopTunnel on the main thread. onCreate publishes the service to
 * XrayCoreManager.serviceRef and onDestroy clears it, and CoreTask reaches the service through
 * that manager. The single pending start thread lives in XrayCoreManager.thread; each new start
 * interrupts and replaces it, and onDestroy interrupts and clears it.
 */
package com.alrevex.service

import action.ServiceAction
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.dispatch4.MainThread
import go.Seq
import java.lang.ref.SoftReference
import libv2ray.Libv2ray
import app.log.LogStore
import parsing.ConfigParser
import res.AppStrings
import runtime.Threads
import app.signal.SignalHolder
import session.CallbackRegistration
import app.vpn3.TunnelManager
import strings.textOf
import app.task2.CoreTask
import vpn.CoreService
import vpn.notification.ForegroundNotificationController
import com.alrevex.config.DnsServers
import app.vpn2.XrayCoreManager
import app.vpn2.VpnServiceProvider

/**
 * VPN service for the Xray backend. Handles tunnel start/stop, notification updates,
 * config parsing, and lifecycle management.
 */
class XrayVpnService : VpnService(), CoreService {

    val logger by lazy { LogStore(this) }
    /**
     * The provider's result is cast, which throws on first use if it is not a ConnectivityManager.
     */
    val connectivityManager by lazy { VpnServiceProvider(this, 2)() as ConnectivityManager }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val tunnel by lazy { TunnelManager(this, logger) }
    private val registration by lazy { CallbackRegistration(this) }

    /**
     * Appends a log line via the in-app log store.
     */
    fun log(msg: String, vararg args: Any?) {
        logger.log(msg, *args)
    }

    /**
     * Unregisters the callback registration and stops the tunnel; failures are ignored.
     */
    fun releaseTunnelResources() {
        // Each step has its own runCatching, so a failed unregister still lets tunnel.stop run.
        for (action in arrayOf<() -> Unit>(registration::unregister, tunnel::stop)) {
            runCatching { action() }
        }
    }

    /**
     * Starts the tunnel only when the VPN permission has already been granted.
     * Any failure while starting tears the session down.
     */
    fun startTunnel() {
        // VpnService.prepare returns non-null while user consent is still required, in which case
        // nothing is started and no signal is sent.
        if (prepare(this) != null) return

        try {
            val active = XrayCoreManager.state.activeConfig()

            // The session name falls back to a string resource when there is no active config or
            // it has no remarks; blank DNS entries are filtered out.
            val attached = tunnel.start(active?.serverConfig?.remarks ?: textOf(AppStrings.sessionName), ArrayList(DnsServers.matching { it.isNotBlank() }))
            if (!attached) {
                logger.log(MessageTemplates.get(MessageKeys.startFailed).value<String>())
                // stopTunnel also stops the core and the service, so a failed attach ends the
                // whole session.
                stopTunnel()
                return
            }

            if (!registration.registered) {
                // Registration is attempted only once, and a failure does not block the connected
                // signal below.
                runCatching { registration.register() }
            }

            XrayCoreManager.callbacks.dispatch(SignalHolder.connected)
            XrayCoreManager.notifyStateChange(
                XrayCoreManager.state.activeConfig()?.profile?.name ?: XrayCoreManager.getStoredString()
            )
        } catch (_: Exception) {
            stopTunnel()
        }
    }

    /**
     * Releases the tunnel resources and stops the core, ignoring failures of either step,
     * then stops the service.
     */
    fun stopTunnel() {
        // Resources are released before the core stops, each step is guarded separately, and
        // stopSelf is reached whatever fails.
        for (action in arrayOf<() -> Unit>(::releaseTunnelResources, XrayCoreManager::stopCore)) {
            runCatching { action() }
        }
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        XrayCoreManager.serviceRef = SoftReference(this)
        // Gives the gomobile bridge the application context before any Libv2ray call.
        Seq.setContext(applicationContext)
        // getExternalFilesDir returns null when external storage is unavailable; the private app
        // directory is used instead.
        val extFilesDir = getExternalFilesDir("assets")?.absolutePath
            ?: getDir("assets", Context.MODE_PRIVATE).absolutePath
        Libv2ray.initCoreEnv(
            extFilesDir,
            Base64.encodeToString(
                "android_id".toByteArray(Charsets.UTF_8).copyOf(32),
                Base64.URL_SAFE or Base64.NO_PADDING
            )
        )
    }

    override fun onDestroy() {
        // The cast throws if the notifier is some other type; stopping the notification is posted
        // to the main thread.
        val notifier = XrayCoreManager.notifier as ForegroundNotificationController
        MainThread.runOnMainThread { notifier.stopNotificationAsync(true) }
        // Interrupting and clearing the field means the start thread's identity check no longer
        // matches, so it will not clear a later thread.
        XrayCoreManager.thread?.interrupt()
        XrayCoreManager.thread = null
        XrayCoreManager.serviceRef = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        stopTunnel()
        super.onLowMemory()
    }

    /**
     * Called when the user revokes VPN permission or another VPN takes over.
     */
    override fun onRevoke() {
        stopTunnel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ServiceAction.parse(intent?.action) == ServiceAction.Stop) {
            stopTunnel()
            return START_NOT_STICKY
        }

        if (ServiceAction.parse(intent?.action) == ServiceAction.Restart) {
            XrayCoreManager.restartCore()
            return START_STICKY
        }

        // A sticky restart by the system can deliver a null intent, which is parsed as an empty
        // Intent here.
        val parsedConfig = ConfigParser.parse(intent ?: Intent())
        if (parsedConfig == null) {
            Log.w("XrayVpnService", "Missing xray config")
            XrayCoreManager.callbacks.dispatch(SignalHolder.stopped)
            stopSelf()
            return START_NOT_STICKY
        }

        // An exception from applyProfile is logged and then treated like a false result.
        val result = runCatching { XrayCoreManager.applyProfile(this, parsedConfig) }
            .onFailure { ex -> logger.log(MessageTemplates.format(MessageKeys.coreError, ex.message).value<String>()) }
        if (!result.getOrDefault(false)) {
            Log.w("XrayVpnService", "Invalid xray configuration")
            XrayCoreManager.callbacks.dispatch(SignalHolder.stopped)
            stopSelf()
            return START_NOT_STICKY
        }

        // The new thread is started first, then the previous one is interrupted, then the new one
        // is recorded as current.
        val tunnelThread = Threads.start("Xray-Start", true, CoreTask(14))
        XrayCoreManager.thread?.interrupt()
        XrayCoreManager.thread = tunnelThread
        return START_STICKY
    }
}
