// kotlinx.coroutines.channels.BufferedChannel (readable name): offer is trySend(element).isSuccess
package channels

import kotlinx.coroutines.channels.SendChannel

class BufferedMessageChannel(private val channel: SendChannel<Any?>) : MessageChannel {
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
