/*
 * Owns the single native core controller together with the tunnel state, the notifications and
 * signal dispatch, and runs the session lifecycle. applyProfile validates settings and stores a
 * TunnelConfig in state. start launches the service through an intent carrying the settings.
 * startCore then starts the core loop on the active config and attaches a CoreSession watchdog
 * whose restart hook is restartCore, and stopCore tears this down. Field writes to state happen
 * under synchronized(state), and the object registers itself with CoreRegistry for VpnType.XRAY
 * when first initialised.
 */
package app.vpn2

import android.content.Context
import android.content.Intent
import app.callbacks.CoreCallbacks
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.core.CoreRegistry
import app.core.VpnCore
import app.dispatch2.Dispatcher
import app.error.ConfigException
import app.launch.ServiceLauncher
import app.log.LogStore
import app.logging.LogSocketReader
import app.notification.VpnNotificationFactory
import app.session.CoreSession
import app.signal.SharedUtils
import app.signal.SignalDispatcher
import app.signal.SignalHolder
import app.task2.CoreTask
import app.vpn3.TunnelConfig
import app.state.ConnectionState
import com.core.vpn.VpnSettings
import com.core.vpn.VpnType
import com.bumptech.glide.AppHelpers
import com.alrevex.config.XrayProfile
import com.alrevex.service.XrayVpnService
import java.io.File
import java.lang.ref.SoftReference
import libv2ray.Libv2ray
import vpn.notification.ForegroundNotificationController
import vpn.notification.StateLabels
import vpn.CoreService

object XrayCoreManager : VpnCore {
    val core =
        Libv2ray.newCoreController(
            CoreCallbacks(),
        )

    val state =
        TunnelState().apply {
            connectionState = ConnectionState.Disconnected
        }

    val notificationActions =
        VpnNotificationFactory(XrayVpnService::class.java)

    val callbacks =
        SignalDispatcher(
            state::updateState,
            Dispatcher(15),
            Dispatcher(16),
        )

    val notifier by lazy(CoreTask(11))

    var thread: Thread? = null
    private var logServer: LogSocketReader? = null
    private var monitor: CoreSession? = null

    /**
     * The service is held softly, so getService returns null when the reference was never set or
     * has been cleared.
     */
    var serviceRef: SoftReference<CoreService>? = null

    fun getService(): CoreService? = serviceRef?.get()

    fun getStoredString(): String = MessageTemplates.get(MessageKeys.storedMessage).value

    /**
     * Validates the settings and stores the resulting tunnel config.
     * Returns false when no config could be built from them.
     */
    fun applyProfile(
        service: XrayVpnService,
        settings: VpnSettings,
    ): Boolean {
        val uuid = AppHelpers.blankToNull(settings.uuid)
        // A blank uuid becomes null and skips the pattern check, but a non-blank uuid that fails
        // it throws instead of returning false.
        if (uuid != null && !XrayProfile.UUID_PATTERN.matches(uuid)) {
            throw ConfigException("Invalid uuid", 0)
        }

        val profile =
            XrayProfile(
                AppHelpers.required(settings.name, "name"),
                settings.mode,
                AppHelpers.required(settings.config, "xray"),
                uuid,
                AppHelpers.blankToNull(settings.password),
            )

        val config = profile.parseServerConfig()
        // The runtime config is built only when the server config parsed. If either is null
        // nothing is stored and false is returned, so the earlier state stays as it was.
        val runtime = config?.let { profile.buildRuntimeConfig(service) }

        val tunnelConfig =
            if (config != null && runtime != null) {
                TunnelConfig(profile, config, runtime)
            } else {
                null
            }

        return if (tunnelConfig != null) {
            synchronized(state) {
                state.config = tunnelConfig
                // Clearing pending marks the new config as not yet running. startCore sets pending
                // again only after the loop is up.
                state.pending = null
            }
            true
        } else {
            false
        }
    }

    /**
     * The cast assumes notifier is a ForegroundNotificationController, and the label comes from
     * the connection state read under the lock.
     */
    fun notifyStateChange(statusText: String) {
        (notifier as ForegroundNotificationController).updateStateAsync(
            statusText,
            StateLabels.labelFor(synchronized(state) { state.connectionState }),
            synchronized(state) { state.connectionState },
        )
    }

    override fun start(
        context: Context,
        settings: VpnSettings,
        cdns: List<String>,
    ) {
        // A new LogStore is made on every call, but only the first call hands its store to the
        // socket reader, because logServer is kept afterwards.
        val logger = LogStore()

        // Only the first start creates the socket server; every call logs to the same shared store.
        if (logServer == null) {
            val logSocket =
                File(
                    context.filesDir,
                    "log.sock",
                ).absolutePath
            logServer = LogSocketReader(logSocket, logger)
            logServer?.start()
        }

        val signal = SignalHolder.starting

        // The connection state changes only when the starting signal carries a state; a null state
        // leaves it unchanged.
        signal.state?.let { newState ->
            synchronized(state) {
                state.connectionState = newState
            }
        }

        signal.ipcSignal?.send(context, "")

        logger.log(signal.logMessage)
        logger.log(Libv2ray.checkVersionX())

        val intent =
            Intent(
                context.applicationContext,
                XrayVpnService::class.java,
            ).apply {
                putExtra("vpn_config", settings)
                // With an empty cdns list no vpn_cdns extra is added, so the service sees no such
                // key.
                if (cdns.isNotEmpty()) {
                    putExtra("vpn_cdns", ArrayList(cdns))
                }
            }
        ServiceLauncher.start(context, intent)
    }

    fun restartCore() {
        // With no active config there is nothing to restart, so the method returns before touching
        // threads or the watchdog.
        val profile = state.activeConfig() ?: return

        state.replaceRestartThread(null)

        synchronized(state) {
            state.config = profile
            state.pending = profile
            // restarting stays true until a successful startCore sets it back to false.
            state.restarting = true
        }

        callbacks.dispatchState(SignalHolder.starting)
        notifyStateChange(profile.profile.name)

        monitor?.stop()
        monitor = null

        // If the loop is not running, the service releases tunnel resources at once. Otherwise
        // stopping the loop is handed to a delayed thread, and the restart thread is scheduled
        // afterwards in either case.
        if (!core.isRunning) {
            (getService() as XrayVpnService?)?.releaseTunnelResources()
        } else {
            SharedUtils.startDelayedThread("Xray-StopLoop", CoreTask(17), 6)
        }

        state.replaceRestartThread(
            SharedUtils.startDelayedThread(
                "Xray-Restart",
                CoreTask(13),
                4,
            ),
        )
    }

    fun startCore(): Boolean {
        // Returns false with no side effects when there is no service, when the core already runs,
        // or when there is no active config.
        val service = (getService() ?: return false) as XrayVpnService
        if (core.isRunning) return false

        val tunnelConfig = state.activeConfig() ?: return false

        core.apply {
            setDomainName(tunnelConfig.serverConfig.domainAndPort)
        }

        val result =
            runCatching {
                core.startLoop(tunnelConfig.runtimeConfig)
            }

        val error =
            if (result.isFailure || !core.isRunning) {
                synchronized(state) { state.pending = null }
                result.exceptionOrNull()?.message
            } else {
                null
            }

        if (!core.isRunning) {
            service.log(MessageTemplates.format(MessageKeys.coreStartFailed, error).value)
            return false
        }

        // The previous watchdog is stopped first so that only one CoreSession runs. The new one
        // gets a provider with index 0, which sends the stop action, and restartCore as its
        // restart hook.
        monitor?.stop()
        monitor = null

        monitor =
            CoreSession(
                state::currentState,
                VpnServiceProvider(service, 0),
                ::restartCore,
                8,
            )
        monitor?.start(service)

        // Only a successful start stores the same TunnelConfig as both config and pending and
        // clears restarting.
        synchronized(state) {
            state.config = tunnelConfig
            state.pending = tunnelConfig
            state.restarting = false
        }

        callbacks.dispatchState(SignalHolder.starting)
        notifyStateChange(tunnelConfig.profile.name)

        return true
    }

    /**
     * Ends the session: the start worker and the watchdog stop, the core loop stops on its own thread,
     * the notification goes, the config is dropped and DISCONNECTED is reported.
     */
    fun stopCore() {
        thread?.interrupt()
        thread = null
        state.replaceRestartThread(null)
        monitor?.stop()
        monitor = null
        if (core.isRunning) {
            // The loop is stopped on a delayed thread only when it is running; an idle core needs
            // no stop.
            SharedUtils.startDelayedThread("Xray-StopLoop", CoreTask(17), 6)
        }
        (notifier as ForegroundNotificationController).stopNotificationAsync(true)
        // Clearing config and pending leaves no stored tunnel until applyProfile stores a new one.
        synchronized(state) {
            state.config = null
            state.pending = null
            state.restarting = false
        }
        callbacks.dispatch(SignalHolder.stopped)
    }

    init {
        // This runs when the object is first initialised, not at app start, so the core type is
        // registered only after something touches XrayCoreManager.
        CoreRegistry.register(VpnType.XRAY, this)
    }
}
