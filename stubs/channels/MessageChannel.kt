// kotlinx.coroutines.channels.SendChannel (readable name)
package channels

interface MessageChannel
