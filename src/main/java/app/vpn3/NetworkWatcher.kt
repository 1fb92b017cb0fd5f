package app.vpn3

/**
 * The service's network callback: [register] and [unregister] add and remove it; [enabled] is false
 * below API 28, where both are no-ops.
 */
class NetworkWatcher(val enabled: Boolean, val register: () -> Any?, val unregister: () -> Any?)
