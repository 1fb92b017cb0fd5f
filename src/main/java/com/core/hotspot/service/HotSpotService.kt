package com.core.hotspot.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.toggle.ToggleState
import app.toggle.ToggleStateStore

/**
 * Runs the proxy that the hotspot's clients use, on the port in the start intent, and reports
 * its state: on once the port is open, off when the service ends.
 */
class HotSpotService : Service() {
    private var proxy: HotspotProxy? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        val port = intent?.getIntExtra(EXTRA_PORT, DEFAULT_PORT) ?: DEFAULT_PORT
        // A start with another port moves the proxy there.
        if (proxy?.port != port) {
            proxy?.close()
            proxy =
                runCatching { HotspotProxy(port).also { it.start() } }
                    .getOrElse {
                        state.set(ToggleState(ToggleState.Phase.IDLE, false))
                        stopSelf()
                        return START_NOT_STICKY
                    }
        }
        state.set(ToggleState(ToggleState.Phase.IDLE, true))
        return START_STICKY
    }

    override fun onDestroy() {
        proxy?.close()
        proxy = null
        state.set(ToggleState(ToggleState.Phase.IDLE, false))
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PORT = "port"
        const val DEFAULT_PORT = 8578

        @JvmField
        val state = ToggleStateStore(ToggleState(ToggleState.Phase.IDLE, false))
    }
}
