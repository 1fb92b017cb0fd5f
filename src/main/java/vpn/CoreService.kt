package vpn

/** A VPN service that runs a core; XrayCoreManager holds the running one. */
interface CoreService
