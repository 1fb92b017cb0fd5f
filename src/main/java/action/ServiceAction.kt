package action

/** The service actions the notification buttons and the UI send. */
enum class ServiceAction(val action: String) {
    Stop("com.quatanix.vpn.action.STOP"),
    Restart("com.quatanix.vpn.action.RESTART");

    companion object {
        fun parse(action: String?): ServiceAction? = entries.firstOrNull { it.action == action }
    }
}
