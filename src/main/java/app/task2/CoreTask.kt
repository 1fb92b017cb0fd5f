package app.task2

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import com.alrevex.service.XrayVpnService
import app.condition.ConditionSource
import condition.ConditionTask
import app.config2.AppConfigHolder
import app.config2.AppConfigKeys
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.dispatch4.MainThread
import java.util.Locale
import notification.DefaultNotificationLayout
import vpn.notification.ForegroundNotificationController
import prefs.PlainNotificationDecorator
import profile.CoreProtocol
import profile.HttpProtocol
import profile.HysteriaProtocol
import profile.Protocol
import profile.ShadowsocksProtocol
import profile.SocksProtocol
import profile.TrojanProtocol
import profile.VlessProtocol
import profile.VmessProtocol
import app.signal.SignalHolder
import shared.SharedState
import store.StoreOwner
import ui.TextListProvider
import app.vpn2.XrayCoreManager
import widget.NoServiceProvider

/**
 * Small function bodies used by the VPN core and its helpers, selected by [kind].
 */
class CoreTask(val kind: Int) : bd.Function0 {

    /**
     * The owner is ignored; this always builds kind 19, which returns Unit.
     */
    constructor(@Suppress("UNUSED_PARAMETER") owner: StoreOwner) : this(19)

    /**
     * Any kind not listed, including negatives, falls through to the else controller.
     */
    override fun a(): Any? = when (kind) {
        0 -> try {
            // Any reflection failure, such as a missing method or denied access, yields null
            // instead of throwing.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (_: Throwable) {
            null
        }
        1 -> try {
            // Null when kind 0's lookup failed; it needs the exact four-parameter signature.
            DatabaseReflection.getThreadSessionMethod?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.java,
                SQLiteTransactionListener::class.java,
                Int::class.java,
                CancellationSignal::class.java
            )
        } catch (_: Throwable) {
            null
        }
        2 -> {
            val looper = runCatching { Looper.getMainLooper() }.getOrNull()
            if (looper != null) Handler(looper) else null
        }
        3 -> SharedState()
        // These casts throw if the stored value is null or of another type.
        4 -> AppConfigHolder.get(AppConfigKeys.AIRPLANE_MODE) as Boolean
        5 -> AppConfigHolder.get(AppConfigKeys.DIALOG_NOTIFICATION_ENABLED) as Boolean
        6 -> AppConfigHolder.get(AppConfigKeys.ADS_ENABLED) as Boolean
        7 -> TextListProvider(MessageTemplates::snapshot)
        8 -> {
            // No-op without a running service.
            XrayCoreManager.getService()?.let { (it as XrayVpnService).startTunnel() }
            Unit
        }
        9 -> {
            XrayCoreManager.getService()?.let { (it as XrayVpnService).stopTunnel() }
            Unit
        }
        10 -> {
            XrayCoreManager.callbacks.dispatch(SignalHolder.stopped)
            XrayCoreManager.notifyStateChange(
                XrayCoreManager.state.activeConfig()?.profile?.name ?: XrayCoreManager.getStoredString()
            )
            Unit
        }
        // Kind 12 supplies the service lazily, so the controller sees null once it is gone.
        11 -> ForegroundNotificationController(CoreTask(12), DefaultNotificationLayout, XrayCoreManager.notificationActions)
        12 -> XrayCoreManager.getService()?.let { it as XrayVpnService }
        13 -> {
            val state = XrayCoreManager.state
            val condition = CoreTask(15)
            val service = XrayCoreManager.getService()
            // Kind 15 is the wait condition and kind 10 the fallback that reports DISCONNECTED.
            if (service == null || !ConditionSource.forService(service as XrayVpnService).pollUntil(condition, CoreTask(10))) {
                synchronized(state) { state.pending = null }
            } else {
                synchronized(state) { state.pending = null }
                if (XrayCoreManager.startCore()) {
                    MainThread.runOnMainThread(CoreTask(16))
                } else {
                    // restarting is reset here when the core did not start; startCore resets it
                    // when it did.
                    synchronized(state) { state.restarting = false }
                }
            }
            Unit
        }
        14 -> {
            // Captured so this worker clears XrayCoreManager.thread only if no newer start has
            // replaced it.
            val thread = Thread.currentThread()
            val condition = ConditionTask(4, thread)
            val service = XrayCoreManager.getService()
            if (service == null || !ConditionSource.forService(service as XrayVpnService).pollUntil(condition, CoreTask(10))) {
                if (XrayCoreManager.thread === thread) {
                    XrayCoreManager.thread = null
                }
            } else {
                if (XrayCoreManager.thread === thread) {
                    XrayCoreManager.thread = null
                }
                if (XrayCoreManager.startCore()) {
                    // Tunnel start and stop run on the main thread, not on this worker.
                    MainThread.runOnMainThread(CoreTask(8))
                } else {
                    MainThread.runOnMainThread(CoreTask(9))
                }
            }
            Unit
        }
        15 -> {
            val state = XrayCoreManager.state
            XrayCoreManager.getService() != null &&
                state.activeConfig() != null &&
                synchronized(state) { state.restarting }
        }
        16 -> {
            XrayCoreManager.getService()?.let { (it as XrayVpnService).startTunnel() }
            Unit
        }
        17 -> {
            // If no service remains, the stopLoop failure is dropped unlogged.
            runCatching { XrayCoreManager.core.stopLoop() }.onFailure { e ->
                XrayCoreManager.getService()?.let { service ->
                    (service as XrayVpnService).log(
                        MessageTemplates.format(MessageKeys.coreError, e.message).value<String>()
                    )
                }
            }
            Unit
        }
        18 -> Unit
        19 -> Unit
        20 -> true
        // Protocols keyed by their upper-case id, with "XRAY" as an extra alias.
        21 -> buildMap<String, Protocol> {
            for (protocol in listOf<Protocol>(
                VmessProtocol,
                VlessProtocol,
                TrojanProtocol,
                ShadowsocksProtocol,
                SocksProtocol,
                HttpProtocol,
                CoreProtocol,
                HysteriaProtocol
            )) {
                put(protocol.id.uppercase(Locale.ROOT), protocol)
            }
            // Added after the loop, so it wins over any protocol whose id upper-cases to XRAY.
            put("XRAY", CoreProtocol)
        }
        // Seconds to milliseconds, for example 5 becomes 5000; toInt drops fractions, so 2.5
        // becomes 2000.
        22 -> (AppConfigHolder.get(AppConfigKeys.AIRPLANE_MODE_TIMEOUT) as Number).toInt() * 1000L
        23 -> AppConfigHolder.get(AppConfigKeys.AIRPLANE_MODE) as Boolean
        24 -> AppConfigHolder.get(AppConfigKeys.UPDATE_LAST_SEEN_ENABLED) as Boolean
        25 -> AppConfigHolder.get(AppConfigKeys.CONNECTION_LIMITER) as Boolean
        26 -> AppConfigHolder.get(AppConfigKeys.ADS_ENABLED) as Boolean
        27 -> AppConfigHolder.get(AppConfigKeys.PING_SERVICE_ENABLED) as Boolean
        // Null is allowed here, unlike the Boolean settings.
        28 -> AppConfigHolder.get(AppConfigKeys.PING_URL) as String?
        else -> ForegroundNotificationController(NoServiceProvider(0), DefaultNotificationLayout, PlainNotificationDecorator(16))
    }
}
