package app.vpn

import com.trilead.ssh2.Connection
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import runtime.Threads

/**
 * The SSH dynamic forward: a SOCKS5 server on 127.0.0.1:[port] whose CONNECTs go out through the SSH
 * [connection] (this library has no dynamic forwarder of its own).
 */
class DynamicForwarder(val port: Int) {
    @Volatile
    var connection: Connection? = null
    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))

    fun start() {
        Threads.start("Ssh-Socks", true) {
            while (!server.isClosed) {
                val client = runCatching { server.accept() }.getOrNull() ?: break
                Threads.start("Ssh-Socks-Client", true) { runCatching { serve(client) } }
            }
        }
    }

    private fun serve(client: Socket) = client.use {
        val input = DataInputStream(client.getInputStream())
        val output = client.getOutputStream()
        if (input.read() != 5) return
        // Reads the method count, discards that many offered auth methods, then answers no-auth.
        input.readFully(ByteArray(input.read()))
        output.write(byteArrayOf(5, 0))
        val request = ByteArray(4).also(input::readFully)
        // Address type 1 reads 4 bytes and type 4 reads 16; anything else reads a length byte and
        // then that many name bytes.
        val host = when (request[3].toInt()) {
            1 -> InetAddress.getByAddress(ByteArray(4).also(input::readFully)).hostAddress
            4 -> InetAddress.getByAddress(ByteArray(16).also(input::readFully)).hostAddress
            else -> String(ByteArray(input.read()).also(input::readFully))
        }
        val port = input.readUnsignedShort()
        // Only command 1 (CONNECT) opens a stream. A null connection throws inside runCatching, so
        // the client gets reply code 1.
        val stream = if (request[1].toInt() == 1) runCatching { connection!!.createLocalStreamForwarder(host, port) }.getOrNull() else null
        output.write(byteArrayOf(5, if (stream == null) 1 else 0, 0, 1, 0, 0, 0, 0, 0, 0))
        if (stream == null) return
        val back = Threads.start("Ssh-Socks-Back", true) { runCatching { stream.inputStream.copyTo(output) } }
        runCatching { input.copyTo(stream.outputStream) }
        runCatching { stream.close() }
        // Waits for the return copy, so use closes the client only after both directions have
        // ended.
        back.join()
    }

    fun close() {
        runCatching { server.close() }
    }
}
