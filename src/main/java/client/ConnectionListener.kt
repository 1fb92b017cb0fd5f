package client

/** Told when the tunnel client's log shows it connected. */
fun interface ConnectionListener {
    fun onConnected()
}
