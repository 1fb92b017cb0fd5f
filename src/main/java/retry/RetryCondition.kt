package retry

import com.selnoza.service.HysteriaService
import hysteria.HysteriaConfig

/**
 * True while the Hysteria worker [thread] is still the current one for [config]: the service is
 * started, the config is the last one and no newer worker replaced the thread. op is always 7.
 */
class RetryCondition(
    val service: HysteriaService,
    val config: HysteriaConfig,
    val thread: Thread,
    val op: Int
) : Function0<Any> {
    override fun invoke(): Any =
        service.started && service.lastConfig === config && service.workerThread === thread
}
