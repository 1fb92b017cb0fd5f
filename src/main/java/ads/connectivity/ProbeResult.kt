package ads.connectivity

/**
 * Hands a finished probe's latency to its callback (posted to the main thread).
 */
class ProbeResult(
    val settings: ProbeSettings,
    val callback: ProbeCallback,
    val latency: Long
) : () -> Unit {
    override fun invoke() = callback.onProbeResult(latency)
}
