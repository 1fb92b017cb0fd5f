package com.core.hotspot.service

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import kotlin.concurrent.thread

/**
 * An HTTP proxy on every interface: CONNECT opens a tunnel to the named host, and any other
 * request is sent on to the host of its absolute URL.
 */
class HotspotProxy(val port: Int) : Closeable {
    private val server = ServerSocket().apply { reuseAddress = true }
    private var acceptor: Thread? = null

    fun start() {
        server.bind(InetSocketAddress(port))
        acceptor = thread(name = "hotspot-proxy", isDaemon = true) {
            while (!server.isClosed) {
                val client = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { serve(it) } }
            }
        }
    }

    private fun serve(client: Socket) {
        val input = client.getInputStream()
        val head = readHead(input) ?: return
        val lines = head.split("\r\n")
        val parts = lines[0].split(" ")
        if (parts.size < 3) return
        val (method, target, version) = parts
        if (method == "CONNECT") {
            val host = target.substringBeforeLast(':')
            val port = target.substringAfterLast(':').toIntOrNull() ?: 443
            Socket(host, port).use { upstream ->
                client.getOutputStream().write("$version 200 Connection established\r\n\r\n".toByteArray())
                relay(client, upstream, input)
            }
        } else {
            val uri = URI(target)
            val host = uri.host ?: return
            val path = (uri.rawPath.ifEmpty { "/" }) + (uri.rawQuery?.let { "?$it" } ?: "")
            // The request goes on in origin form, without the proxy's own headers.
            val headers = lines.drop(1).filter { it.isNotEmpty() && !it.startsWith("Proxy-", ignoreCase = true) }
            Socket(host, if (uri.port > 0) uri.port else 80).use { upstream ->
                val request = (listOf("$method $path $version") + headers).joinToString("\r\n", postfix = "\r\n\r\n")
                upstream.getOutputStream().write(request.toByteArray())
                relay(client, upstream, input)
            }
        }
    }

    // Copies both ways until the host's side ends; closing both sockets then ends the other copy.
    private fun relay(
        client: Socket,
        upstream: Socket,
        clientInput: InputStream,
    ) {
        thread(isDaemon = true) { copy(clientInput, upstream.getOutputStream(), upstream) }
        copy(upstream.getInputStream(), client.getOutputStream(), client)
    }

    private fun copy(
        from: InputStream,
        to: OutputStream,
        sink: Socket,
    ) {
        runCatching { from.copyTo(to) }
        runCatching { sink.shutdownOutput() }
    }

    // The request line and headers, up to the blank line; the body stays in the stream.
    private fun readHead(input: InputStream): String? {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) return null
            head.append(b.toChar())
        }
        return head.removeSuffix("\r\n\r\n").toString()
    }

    // The port is free once this returns: the socket is released when the accepting thread ends.
    override fun close() {
        runCatching { server.close() }
        acceptor?.join(1000)
    }
}
