package socket

import java.net.Socket

/** A socket closed together with its tunnel. */
class SocketCloser(val socket: Socket)
