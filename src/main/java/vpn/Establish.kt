package vpn

import android.net.VpnService
import android.os.ParcelFileDescriptor
import tunnel.TunSettings
import java.net.InetAddress

/** Builds the TUN interface from [settings]; null when the system refuses it (e.g. no VPN consent). */
fun VpnService.establish(settings: TunSettings): ParcelFileDescriptor? {
    val builder = Builder().setSession(settings.sessionName)
    settings.addresses.forEach { builder.addAddress(InetAddress.getByName(it.address), it.prefix) }
    settings.routes.forEach { builder.addRoute(InetAddress.getByName(it.address), it.prefix) }
    settings.dnsServers.forEach { builder.addDnsServer(InetAddress.getByName(it)) }
    settings.disallowedApplications.forEach { builder.addDisallowedApplication(it) }
    return builder.establish()
}
