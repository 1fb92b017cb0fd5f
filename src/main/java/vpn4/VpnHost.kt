package vpn4

/** A VPN service an SSH tunnel belongs to. */
interface VpnHost
