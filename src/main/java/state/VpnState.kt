package state

/** Whether an SSH tunnel should keep connecting. */
enum class VpnState { RUNNING, STOPPED }
