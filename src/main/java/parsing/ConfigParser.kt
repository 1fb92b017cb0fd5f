package parsing

import android.content.Intent
import com.core.vpn.VpnSettings

object ConfigParser {
    /** The settings XrayCoreManager.start put in the "vpn_config" extra, or null. */
    @Suppress("DEPRECATION")
    fun parse(intent: Intent): VpnSettings? = intent.getSerializableExtra("vpn_config") as? VpnSettings
}
