package app.launch

import android.content.Context
import android.content.Intent
import android.os.Build

object ServiceLauncher {
    /** Starts a VPN service; from API 26 as a foreground service, which then posts its notification. */
    fun start(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent) else context.startService(intent)
    }
}
