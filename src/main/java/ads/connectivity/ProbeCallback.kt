package ads.connectivity

/**
 * Gets the probe's latency in ms, or -1 when every attempt failed.
 */
fun interface ProbeCallback {
    fun onProbeResult(latency: Long)
}
