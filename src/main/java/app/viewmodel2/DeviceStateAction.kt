package app.viewmodel2

import app.state.ConnectionState

/**
 * What the VPN session and the device controllers report to the main view model; routed by
 * EventDispatcher selector 20.
 */
sealed class DeviceStateAction

/** A dashboard action to run on the main thread. */
class VpnRequest(val action: Any?) : DeviceStateAction()

/** Turn airplane mode on, when the app may. */
object SetRequest : DeviceStateAction()

class CommandRequest(val command: Any?) : DeviceStateAction()

/** The app has (or lost) the voice assistant role that switches airplane mode. */
class AirplaneModeEvent(val enabled: Boolean) : DeviceStateAction()

object ResetRequest : DeviceStateAction()

object StopRequest : DeviceStateAction()

class ConnectionAction(val state: ConnectionState) : DeviceStateAction()

object ShowAdsRequest : DeviceStateAction()

object OpenRequest : DeviceStateAction()

object OpenAltRequest : DeviceStateAction()

object ResetStatusRequest : DeviceStateAction()

object StatusRequest : DeviceStateAction()

class PingResult(val content: String) : DeviceStateAction()
