/*
 * Keeps a Quick Settings tile in step with the VPN connection state and lets a tap start or stop
 * the connection. While the tile is listening, it holds one IPC subscription whose messages reach
 * handleMessage, which stores the state in vpnState and redraws through refreshTile. The tile's
 * label and subtitle come from vpnState, while its icon and active flag come from the state passed
 * in. onClick decides between start and stop from the tile's shown state, not from vpnState.
 */
package com.quatanix.framework.quicksettings

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.core.ipc.Envelope
import com.quatanix.pro1234567.R
import app.config.ConfigList
import app.ipc.IpcSignal
import ipc.Subscription
import app.config2.Localizer
import app.config2.MessageKeys
import app.tile.ActionHandler
import app.state.ConnectionState
import app.ui.Toasts
import org.koin.core.context.GlobalContext

class QSTileService : TileService() {
    /**
     * Built once, on first access, under a lock; it gets a lambda that looks up ConfigList in
     * Koin's global context rather than the list itself.
     */
    private val actionHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActionHandler { GlobalContext.get().get<ConfigList>() }
    }
    /**
     * Remains Disconnected until the first state message arrives, so the label shows the app name
     * until then.
     */
    private var vpnState: ConnectionState = ConnectionState.Disconnected
    private var subscription: Subscription? = null

    fun refreshTile(tileState: Int) {
        getQsTile()?.run {
            // Every state except Disconnected counts here, Connecting included, and the app name
            // is also used when no config is current.
            label = if (vpnState != ConnectionState.Disconnected)
                actionHandler.configController.currentConfig()?.name ?: getString(R.string.app_name)
            else getString(R.string.app_name)
        }

        getQsTile()?.run {
            icon = Icon.createWithResource(
                applicationContext,
                if (tileState == Tile.STATE_ACTIVE) R.drawable.ic_qs_tile_on
                else R.drawable.ic_qs_tile_off
            )
        }

        getQsTile()?.run { state = tileState }

        // Tile subtitles exist only from API 29, so older devices show the label alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getQsTile()?.run {
                subtitle = Localizer.get(vpnState.messageKey()).getDisplayValue<CharSequence>()
            }
        }

        // None of the changes above are shown until updateTile runs; when no tile is bound,
        // getQsTile returns null and every step is skipped.
        getQsTile()?.updateTile()
    }

    private fun handleMessage(envelope: Envelope, context: Context) {
        // Payloads that are not a ConnectionState are ignored.
        val state = envelope.payload as? ConnectionState ?: return
        vpnState = state
        refreshTile(if (state == ConnectionState.Disconnected) Tile.STATE_INACTIVE else Tile.STATE_ACTIVE)
    }

    override fun onClick() {
        super.onClick()
        try {
            val handler = actionHandler
            val context = applicationContext
            // When there is no tile, the state counts as inactive, so a tap starts the connection.
            val state = getQsTile()?.state ?: Tile.STATE_INACTIVE
            handler.launcher.let { launcher -> if (state == Tile.STATE_ACTIVE) launcher.stop(context) else launcher.start(context) }
        } catch (e: Exception) {
            Toasts.show(this, e.message ?: Localizer.get(MessageKeys.fallbackError).getDisplayValue<CharSequence>())
        }
    }

    override fun onStartListening() {
        super.onStartListening()

        // Drawn as inactive with the last known vpnState until a state message arrives.
        refreshTile(Tile.STATE_INACTIVE)

        // Any failure while subscribing or registering is swallowed, leaving the tile inactive.
        try {
            // The old subscription is cancelled first, so repeated listening never leaves two
            // handlers redrawing the tile.
            subscription?.cancel()

            subscription = IpcSignal.subscribe(
                this, ::handleMessage
            )

            // Sent only after the subscription exists, so a message sent back in reply is not
            // missed.
            IpcSignal.RegisterClient.send(applicationContext, "")
        } catch (_: Throwable) {}
    }

    override fun onStopListening() {
        super.onStopListening()

        // No redraws happen while the tile is not listening.
        subscription?.cancel()
        subscription = null
    }
}
