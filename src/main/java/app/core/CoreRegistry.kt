package app.core

import android.content.Context
import com.core.vpn.VpnSettings
import com.core.vpn.VpnType

/** A VPN engine that can be started with the user's settings and CDN list. */
interface VpnCore {
    fun start(context: Context, settings: VpnSettings, cdns: List<String>)
}

/** The engines by type; each registers itself when first used. */
object CoreRegistry {
    val cores = HashMap<VpnType, VpnCore>()

    fun register(type: VpnType, core: VpnCore) {
        cores[type] = core
    }
}
