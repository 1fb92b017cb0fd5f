package stream

import java.io.InputStream
import java.net.URLConnection

/**
 * A connection with the values its body is read with (androidx.lifecycle.MergedFunction kind 4).
 */
class StreamRequest(val connection: URLConnection, val holder: Any?, val config: Any?, val options: Any?)

/**
 * Reads a request's body with its holder, config and options.
 */
class StreamReader(val input: InputStream, val holder: Any?, val config: Any?, val options: Any?)
