package app.proxy

import java.net.Socket
import trilead.SshTransport

/** Hands the SSH transport the socket that won the race (kind 24). */
class SocketCallback(val kind: Int, val socket: Socket) : SshTransport.ConnectedSocket {
    override fun socket(): Socket = socket
}
