package app.service

import app.toggle.HotspotController

/**
 * The app's exit: the VPN service stops, the hotspot proxy ([hotspotController]) turns off, and the
 * process ends last.
 */
class AppExitHandler(
    val vpnServiceLauncher: VpnServiceLauncher,
    val hotspotController: HotspotController,
)
