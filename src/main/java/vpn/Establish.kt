package vpn

import android.net.VpnService
import android.os.ParcelFileDescriptor
import tunnel.TunSettings

/** Builds the TUN interface from [settings]; null when the system refuses it (e.g. no VPN consent). */
fun VpnService.establish(settings: TunSettings): ParcelFileDescriptor? {
    val builder = Builder().setSession(settings.sessionName)
    settings.addresses.forEach { builder.addAddress(it.address, it.prefix) }
    settings.routes.forEach { builder.addRoute(it.address, it.prefix) }
    settings.dnsServers.forEach { builder.addDnsServer(it) }
    settings.disallowedApplications.forEach { builder.addDisallowedApplication(it) }
    return builder.establish()
}
