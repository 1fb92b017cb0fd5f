package ads.connectivity

import app.executor.ExecutorHolder
import functions.Action
import java.net.HttpURLConnection
import java.net.URL
import app.dispatch4.MainThread

/**
 * Probes HTTP connectivity with a HEAD request to a probe URL and measures the latency
 * (-1 when every attempt fails).
 * Mode 0 reschedules the probe on a background thread; the result is delivered via
 * [ProbeResult] on the main thread.
 */
class ConnectivityProbe(
    val settings: ProbeSettings,
    val callback: ProbeCallback,
    val mode: Int
) : Action {
    override fun execute(): Any {
        when (mode) {
            0 -> ExecutorHolder.execute(ConnectivityProbe(settings, callback, 1))
            else -> {
                var latency = -1L

                // The range 0..MAX_RETRIES gives three attempts in total: 0, 1 and 2.
                for (attempt in 0..MAX_RETRIES) {
                    val start = System.currentTimeMillis()
                    var result = -1L
                    try {
                        // A blank or whitespace-only provider value falls back to the default
                        // probe URL.
                        val urlStr = settings.urlProvider.get().trim().takeIf { it.isNotEmpty() }
                            ?: "http://clients3.google.com/generate_204"

                        val conn = URL(urlStr).openConnection() as HttpURLConnection
                        conn.readTimeout = 1500
                        conn.connectTimeout = 1500
                        conn.requestMethod = "HEAD"
                        conn.setRequestProperty("User-Agent", "Skyway v4.6.1")
                        conn.setRequestProperty("Connection", "close")
                        // The connection is released even when connect or the response code fails.
                        val code = try {
                            conn.connect()
                            conn.responseCode
                        } finally {
                            conn.disconnect()
                        }
                        // Only 2xx responses count. Any other code or an exception leaves result
                        // at -1.
                        if (code in 200..299) result = System.currentTimeMillis() - start
                    } catch (_: Exception) {
                    }
                    // A latency must be positive, so an attempt measured at 0 ms is retried like a
                    // failure.
                    if (result > 0) {
                        latency = result
                        break
                    }
                    // Sleeps 200 ms only after attempts 0 and 1, so the final failure is reported
                    // without delay.
                    if (attempt <= MAX_RETRIES - 1) Thread.sleep(RETRY_DELAY_MS)
                }
                // Posted even when every attempt fails, with latency -1.
                MainThread.runOnMainThread(ProbeResult(settings, callback, latency))
            }
        }
        return Unit
    }

    private companion object {
        const val MAX_RETRIES = 2
        const val RETRY_DELAY_MS = 200L
    }
}
