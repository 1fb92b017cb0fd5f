package app.vpn3

import android.os.ParcelFileDescriptor
import com.alrevex.config.ServerConfig
import com.alrevex.config.XrayProfile

/** A validated Xray profile with its server config and the runtime JSON the core starts with. */
class TunnelConfig(val profile: XrayProfile, val serverConfig: ServerConfig, val runtimeConfig: String)

/** Closes the descriptor, ignoring a failure to close. */
fun ParcelFileDescriptor.safeClose() {
    runCatching { close() }
}
