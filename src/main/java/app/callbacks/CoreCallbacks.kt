package app.callbacks

import app.vpn2.XrayCoreManager
import com.alrevex.service.XrayVpnService
import libv2ray.CoreCallbackHandler

/** The Xray core's callbacks: its status lines go to the service log. */
class CoreCallbacks : CoreCallbackHandler {
    override fun startup(): Long = 0

    override fun shutdown(): Long = 0

    override fun onEmitStatus(code: Long, message: String?): Long {
        (XrayCoreManager.getService() as XrayVpnService?)?.log(message ?: "")
        return 0
    }
}
